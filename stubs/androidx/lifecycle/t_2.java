// Stand-in for AndroidX Lifecycle's LifecycleOwner (obfuscated name; compile-only).
package androidx.lifecycle;

public interface t_2 {
    Registry d();

    /** Stand-in for LifecycleRegistry: current state c, observers added through a(). */
    class Registry {
        public o_2 c = o_2.INITIALIZED;

        public void a(Object observer) {
        }
    }
}
