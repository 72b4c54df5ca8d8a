// Stand-in for Compose's fillMaxSize modifier element (compile-only).
package y;

public class p_2 extends u0.m_2 {
}
