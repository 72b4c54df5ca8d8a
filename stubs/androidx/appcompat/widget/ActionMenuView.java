// Stand-in for AppCompat's ActionMenuView (plain replacement, compile-only).
package androidx.appcompat.widget;

public class ActionMenuView {
    public n.w2_2 w;
    public n.n_2 B;
}
