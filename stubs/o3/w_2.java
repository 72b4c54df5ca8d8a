// Stand-in for the emoji-compat typeface metadata holder (compile-only).
package o3;

public class w_2 {
    public int c;
}
