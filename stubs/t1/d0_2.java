// Stand-in for a Compose layout node and its flag holders (compile-only).
package t1;

public class d0_2 {
    public d0_2 F, o, p;
    public boolean y, t;
}
