// Stand-in for Compose's RowScope weight modifier; returns the empty modifier.
package y;

public class g0_2 {
    public static u0.m_2 a() { return u0.j_2.a; }
}
