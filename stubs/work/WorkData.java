// Stand-in for AndroidX WorkManager's Data (compile-only).
package work;

import java.util.HashMap;

public final class WorkData {
    public final HashMap values = new HashMap();
}
