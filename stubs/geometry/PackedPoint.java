// Stand-in for Compose's Offset (x high 32 bits, y low 32 bits).
package geometry;

public class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) { this.packed = packed; }

    public static long add(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
