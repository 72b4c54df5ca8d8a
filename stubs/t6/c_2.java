// Stand-in for a kotlinx coroutines internal lock type with a field updater (plain replacement, not the library; compile-only).
package t6;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class c_2 {
    public static AtomicReferenceFieldUpdater g;

    public void d(Object owner) {
        throw new UnsupportedOperationException();
    }
}
