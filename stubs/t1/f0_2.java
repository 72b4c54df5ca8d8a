// Stand-in for Compose's content draw scope (its draw context b gives the size c(); compile-only).
package t1;

public class f0_2 {
    public f0_2 b;

    public long c() { return 0L; }

    public Object getLayoutDirection() { return null; }
}
