// Stand-in for Compose's spaced-by Arrangement (compile-only).
package y;

public class c_2 {
    public c_2(float space, Object alignment) { }
}
