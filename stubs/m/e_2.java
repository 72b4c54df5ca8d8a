// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo (obfuscated name; compile-only).
package m;

public class e_2 {
    public l_2 b;
}
