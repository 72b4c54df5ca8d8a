// Stand-in for Compose's empty Modifier (compile-only).
package modifier;

public class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
