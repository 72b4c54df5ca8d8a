// Stand-in for Compose graphics statics: Color factories and clip modifier (plain replacement, not the library).
package b1;

public class z_2 {
    /** Colour from 0xAARRGGBB, packed in the high 32 bits. */
    public static long c(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long b(int argb) {
        return (long) argb << 32;
    }

    public static u0.m_2 l(u0.m_2 modifier, a0.b_2 shape, int flags) {
        return modifier;
    }
}
