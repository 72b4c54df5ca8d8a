// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics null and equality checks (plain replacement, not the library).
package checks;

public final class Check {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkParameter(String name, Object value) {
        if (value == null) throw new NullPointerException("Parameter " + name + " must not be null");
    }

    public static void checkValue(String expression, Object value) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void b(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static int compare(int first, int second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }
}
