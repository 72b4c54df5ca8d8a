// Stand-in for a Kotlin one-argument function type (Function1) used by AndroidX edge-to-edge.
package functions;

public interface ValueProvider {
    Object invoke(Object argument);
}
