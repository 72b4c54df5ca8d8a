// Stand-in for Kotlin's CharsKt.checkRadix (plain replacement, not the library).
package numbers;

public final class Radix {
    public static int check(int radix) {
        if (radix < 2 || radix > 36) throw new IllegalArgumentException("Radix out of 2..36: " + radix);
        return radix;
    }
}
