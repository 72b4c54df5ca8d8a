// Stand-in for Compose's window size pair (pixels, dp; compile-only).
package u1;

public class c1_2 {
    public final long a;
    public final long b;

    public c1_2(long pixels, long dp) {
        a = pixels;
        b = dp;
    }
}
