// Stand-in for Compose's node-coordinator helper (compile-only).
package t1;

public class j_2 {
    public static Object h(v.y_2 node, r1.t_2 key) { return null; }
}
