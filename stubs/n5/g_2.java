// Stand-in for Kotlin's Pair (plain replacement, not the library).
package n5;

public final class g_2 {
    public final Object c;
    public final Object d;

    public g_2(Object first, Object second) {
        this.c = first;
        this.d = second;
    }
}
