// Stand-in for Compose's pointer input event data (compile-only).
package n1;

public class m_2 {
    public long a, b, c, d;
    public boolean e;
    public float f;
    public int g;
    public boolean i;
    public Object j;
    public long k, l, m;
}
