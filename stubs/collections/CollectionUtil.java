// Stand-in for Kotlin's CollectionsKt.contains(Iterable, element) (plain replacement, not the library).
package collections;

import java.util.Collection;
import java.util.Objects;

public final class CollectionUtil {
    public static boolean contains(Iterable items, Object element) {
        if (items instanceof Collection) return ((Collection) items).contains(element);
        for (Object item : items) {
            if (Objects.equals(item, element)) return true;
        }
        return false;
    }
}
