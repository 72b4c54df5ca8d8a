// Stand-in for Compose's IntRect.
package unit;

public class IntBounds {

    public IntBounds(int left, int top, int right, int bottom) {
    }
}
