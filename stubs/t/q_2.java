// Stand-in for Compose's FiniteAnimationSpec (compile-only).
package t;

public class q_2 {
}
