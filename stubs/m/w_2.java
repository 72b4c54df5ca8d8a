// Stand-in for AppCompat's MenuPresenter.Callback (obfuscated name; compile-only).
package m;

public interface w_2 {
    void a(l_2 menu, boolean allMenusAreClosing);

    boolean h(l_2 subMenu);
}
