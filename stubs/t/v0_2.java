// Stand-in for Compose's TweenSpec (compile-only).
package t;

public class v0_2 extends q_2 {
}
