// Stand-in for Compose's immutable State holding a fixed value (compile-only).
package k2;

public class k implements app.update.download.p2_2 {
    public final boolean a;

    public k(boolean value) { a = value; }

    public Object getValue() { return a; }
}
