// Stand-in for Compose's ContentScale type (compile-only).
package r1;

public class d_2 {
}
