// Stand-in for Compose's materialize fold step (compile-only).
package modifier;

public class MaterializeStep {
    public MaterializeStep(int kind, composer.GroupComposer composer) { }
}
