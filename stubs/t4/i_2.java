// Stand-in for a Compose snapshot helper used by SwitchCallable (compile-only).
package t4;

public class i_2 {
    public static void b(Object first, Object second, Object third) { }

    public void o(Object block) { }
}
