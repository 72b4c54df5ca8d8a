// Stand-in for Kotlin's collectionSizeOrDefault (plain replacement, not the library).
package collections;

import java.util.Collection;

public final class Sizes {
    public static int sizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
