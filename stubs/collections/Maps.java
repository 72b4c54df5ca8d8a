// Stand-in for Kotlin's MapsKt.mapCapacity (plain replacement, not the library).
package collections;

public final class Maps {
    /** Initial HashMap/HashSet capacity that holds n entries without rehashing. */
    public static int capacity(int n) {
        if (n < 3) return n + 1;
        if (n < (1 << 30)) return (int) (n / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }
}
