// Stand-in for Compose's Modifier chain calls (compile-only).
package modifier;

public class UiModifier {
    public boolean all(Object predicate) { return true; }

    public Object foldIn(Object operation, Object initial) { return this; }
}
