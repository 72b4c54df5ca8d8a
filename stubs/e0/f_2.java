// Stand-in for the type of Compose's Composer.Empty slot sentinel.
package e0;

public final class f_2 {
}
