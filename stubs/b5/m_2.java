// Stand-in for a Compose draw-scope with packed size and canvas (compile-only).
package b5;

public class m_2 {
    private long size;

    public b1.r_2 p() { return new b1.r_2(); }

    public long u() { return size; }

    public void L(long packedSize) { size = packedSize; }
}
