// Stand-in for Compose's side-effect marker (no-op).
package i0;

public class z_2 {
    public static final z_2 c = new z_2();
}
