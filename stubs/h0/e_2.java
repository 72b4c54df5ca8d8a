// Stand-in for a Compose value entry (key a, extra b; compile-only).
package h0;

public class e_2 {
    public int a;
    public Object b;
}
