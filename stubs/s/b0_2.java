// Stand-in for Compose's TransitionData (compile-only).
package s;

public class b0_2 {
    public b0_2(Object fade, Object slide, Object changeSize, Object scale, int defaults) { }
}
