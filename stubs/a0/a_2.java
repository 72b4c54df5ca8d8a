// Stand-in for Compose's CornerSize in dp (compile-only).
package a0;

public class a_2 {

    public a_2(float size) { }
}
