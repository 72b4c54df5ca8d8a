// Stand-in for Compose's "not a composed modifier" predicate (compile-only).
package modifier;

public class NonComposedCheck {
    public static final NonComposedCheck INSTANCE = new NonComposedCheck();
}
