// Stand-in for Compose's Slide transition (compile-only).
package s;

public class a0_2 {
    public a0_2(Object offset, Object spec) { }
}
