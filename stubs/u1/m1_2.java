// Stand-in for a Compose holder whose field a leads to the value d (compile-only).
package u1;

public class m1_2 {
    public m1_2 a;
    public Object d;
}
