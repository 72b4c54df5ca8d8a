// Stand-in for a kotlinx.coroutines Channel (compile-only).
package n6;

public class i_2 {
    public Object r(Object element) {
        return null;
    }
}
