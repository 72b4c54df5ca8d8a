// Stand-in for Compose's border modifier element (compile-only).
package v;

public class p_2 extends u0.m_2 {
    public p_2(float width, b1.l0_2 brush, a0.b_2 shape) { }
}
