// Stand-in for Compose's RecomposeScope (compile-only; never handed out).
package app.update.download;

public class t1_2 {
    public Object d;
    public int b;
}
