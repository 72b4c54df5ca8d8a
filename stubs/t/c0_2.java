// Stand-in for Compose's SpringSpec (compile-only).
package t;

public class c0_2 extends q_2 {
}
