// Stand-in for AndroidX's lifecycle observer lambdas (compile-only).
package host;

public final class LifecycleHook {
    public final int kind;
    public final Object target;

    public LifecycleHook(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
