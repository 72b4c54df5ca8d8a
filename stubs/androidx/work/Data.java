// Stand-in for AndroidX WorkManager's Data (compile-only).
package androidx.work;

import java.util.HashMap;

public final class Data {
    public final HashMap values = new HashMap();
}
