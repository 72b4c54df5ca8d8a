// Stand-in for Compose's Painter type (compile-only).
package g1;

public class b_2 {
}
