// Stand-in for Compose's AnimatedVisibilityScope (compile-only).
package s;

public class i_2 {
}
