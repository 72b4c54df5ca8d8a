// Stand-in for Compose's window size pair (pixels, dp; compile-only).
package u1;

public class c1_2 {

    public c1_2(long pixels, long dp) {
    }
}
