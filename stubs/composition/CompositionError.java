// Stand-in for Compose runtime's composition error (compile-only).
package composition;

public class CompositionError extends RuntimeException {
}
