// Stand-in for Compose's joined key (key, data; compile-only).
package app.update.download;

public class p0_2 {
    public final int a;
    public final Object b;

    public p0_2(int key, Object data) {
        a = key;
        b = data;
    }
}
