// Stand-in for AppCompat's MenuItemImpl (obfuscated name; compile-only).
package m;

public class n_2 {
}
