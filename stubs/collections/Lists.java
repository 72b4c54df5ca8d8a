// Stand-in for Kotlin's CollectionsKt take/toList/takeLast/plus/first/toCollection (plain replacement, not the library).
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

public final class Lists {
    /** The first n items (all of them when there are fewer). */
    public static List take(Iterable items, int n) {
        if (n < 0) throw new IllegalArgumentException("take: negative count " + n);
        ArrayList out = new ArrayList();
        if (n > 0) {
            for (Object item : items) {
                out.add(item);
                if (out.size() == n) break;
            }
        }
        return readOnly(out);
    }

    public static Collection toCollection(Iterable items, Collection destination) {
        for (Object item : items) destination.add(item);
        return destination;
    }

    public static List toList(Iterable items) {
        ArrayList out = new ArrayList();
        toCollection(items, out);
        return readOnly(out);
    }

    /** The last n items of the list (all of them when there are fewer). */
    public static List takeLast(int n, List list) {
        if (n < 0) throw new IllegalArgumentException("takeLast: negative count " + n);
        int size = list.size();
        return readOnly(new ArrayList(list.subList(size - Math.min(n, size), size)));
    }

    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList out = new ArrayList(first.size() + Sizes.sizeOrDefault(second, 10));
        out.addAll(first);
        toCollection(second, out);
        return out;
    }

    public static Object first(List list) {
        if (list.isEmpty()) throw new NoSuchElementException("first: the list is empty");
        return list.get(0);
    }

    private static List readOnly(ArrayList list) {
        if (list.isEmpty()) return EmptyList.INSTANCE;
        return list.size() == 1 ? Collections.singletonList(list.get(0)) : list;
    }
}
