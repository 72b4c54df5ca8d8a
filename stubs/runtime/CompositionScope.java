// Stand-in for Compose's recompose scope type (compile-only).
package runtime;

public class CompositionScope {
}
