// Stand-in for Compose's size modifier element (compile-only).
package y;

public class s_2 extends u0.m_2 {
}
