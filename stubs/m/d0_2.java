// Stand-in for AppCompat's SubMenuBuilder (obfuscated name; compile-only).
package m;

public class d0_2 extends l_2 {
    /** Parent menu. */
    public l_2 z;
    /** Item of this submenu. */
    public n_2 A;
}
