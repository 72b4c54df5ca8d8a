// Stand-in for Compose's TextStyle (compile-only; nothing is rendered).
package d2;

public class j0_2 {
    public j0_2(long fontSize, g2.k fontWeight, g2.b_2 fontFamily, long letterSpacing, long lineHeight, int defaults) { }

    /** Same style with another colour; the colour is not kept. */
    public static j0_2 a(j0_2 style, long color) { return style; }
}
