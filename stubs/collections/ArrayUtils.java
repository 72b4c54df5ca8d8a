// Stand-in for Kotlin's ArraysKt.asList (plain replacement, not the library; compile-only).
package collections;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    public static List asList(Object[] values) {
        return Arrays.asList(values);
    }
}
