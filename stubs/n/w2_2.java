// Stand-in for AppCompat's ActionMenuPresenter (obfuscated name; compile-only).
package n;

public class w2_2 implements n_2 {
    public w2_2 c;
    public w2_2 I;

    public void g(m.l_2 menu) {
    }

    public void C() {
    }
}
