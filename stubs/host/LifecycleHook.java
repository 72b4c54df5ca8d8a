// Stand-in for AndroidX's lifecycle observer lambdas (compile-only).
package host;

public final class LifecycleHook {

    public LifecycleHook(int kind, Object target) {
    }
}
