// Stand-in for Kotlin's setOf(vararg) (plain replacement, not the library).
package sets;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ArraySets {
    /** A set of the elements in array order. */
    public static Set of(Object[] elements) {
        Set set = new LinkedHashSet(Math.max(16, (int) (elements.length / 0.75f) + 1));
        Collections.addAll(set, elements);
        return set;
    }
}
