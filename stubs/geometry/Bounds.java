// Stand-in for Compose's Rect (float edges).
package geometry;

public class Bounds {
    public final float left, top, right, bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Centre, x in the high 32 bits and y in the low 32 bits. */
    public long center() {
        float x = (left + right) / 2, y = (top + bottom) / 2;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
