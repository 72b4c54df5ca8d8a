// Stand-in for AndroidX SavedState's SavedStateRegistryOwner (compile-only).
package savedstate;

public interface SavedStateOwner extends androidx.lifecycle.t_2 {
}
