// Stand-in for AndroidX Core's ViewCompat statics holder (obfuscated name).
package h3;

import java.util.WeakHashMap;

public final class l0_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
