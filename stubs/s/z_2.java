// Stand-in for Compose's Fade transition (compile-only).
package s;

public class z_2 {
    public z_2(Object spec) { }
}
