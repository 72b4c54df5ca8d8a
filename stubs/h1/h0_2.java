// Stand-in for Compose's vector fill-type constants (compile-only).
package h1;

public class h0_2 {
    public static int a;
}
