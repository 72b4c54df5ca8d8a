// Stand-in for AppCompat's Toolbar menu presenter (obfuscated name; compile-only).
package n;

public class k {
    public m.w_2 g;
    public m.l_2 e;
}
