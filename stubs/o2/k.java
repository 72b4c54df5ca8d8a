// Stand-in for a Compose size check on packed values (compile-only).
package o2;

public class k {
    public static boolean a(long first, long second) { return first == second; }
}
