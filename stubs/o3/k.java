// Stand-in for the emoji-compat EmojiCompat instance (compile-only).
package o3;

public class k {
    public static k a() { return new k(); }

    public int b() { return 0; }

    public void g(k2.g_2 callback) { }
}
