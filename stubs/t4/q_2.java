// Stand-in for a Compose snapshot state used by SwitchCallable (compile-only).
package t4;

public class q_2 {
    public Object b, e;
    public i_2 c;
}
