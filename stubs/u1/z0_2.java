// Stand-in for a Compose holder of the host view (compile-only).
package u1;

public class z0_2 {
    public android.view.View a;
}
