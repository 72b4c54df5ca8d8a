// Stand-in for Compose's background node (shape q, outline v; compile-only).
package v;

public class j_2 {
    public a0.b_2 q;
    public Object v;
}
