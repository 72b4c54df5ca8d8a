// Stand-in for merged Compose/WebKit-boundary statics: TextUnit packing, painterResource, SideEffect, proxies.
package w6;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class b_2 {
    /** Records a side effect; nothing runs here. */
    public static void N(Object effects, int changed, Object effect) { }

    /** painterResource: loads nothing. */
    public static g1.b_2 E(int id, app.update.download.h0_2 composer) { return null; }

    /** Value in sp, packed as a TextUnit. */
    public static long q(int value) { return D(0x100000000L, value); }

    public static long D(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** The boundary interface over a handler, or null for a null handler. */
    public static Object f(Class<?> type, InvocationHandler handler) {
        if (handler == null) return null;
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }
}
