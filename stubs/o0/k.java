// Stand-in for Compose's composableLambda factory.
package o0;

public final class k {
    public static f_2 d(int key, Object body, app.update.download.h0_2 composer) {
        return new f_2(key, true, body);
    }
}
