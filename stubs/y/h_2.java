// Stand-in for Compose's Box pieces: a(...) draws nothing, d(...) gives no measure policy.
package y;

import app.update.download.h0_2;

public class h_2 {
    public static void a(u0.m_2 modifier, h0_2 composer, int changed) { }

    public static r1.r_2 d(Object alignment) { return null; }
}
