// Stand-in for a coroutine block used by SwitchCallable kind 2 (compile-only).
package c5;

public class b_2 {
    public b_2(Object scope, String name, Object state, int kind) { }
}
