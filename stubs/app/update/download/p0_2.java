// Stand-in for Compose's joined key (key, data; compile-only).
package app.update.download;

public class p0_2 {

    public p0_2(int key, Object data) {
    }
}
