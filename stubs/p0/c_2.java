// Stand-in for Compose's managed values store (compile-only).
package p0;

public class c_2 {
    public boolean d;
    public boolean e;

    public void a() { }
}
