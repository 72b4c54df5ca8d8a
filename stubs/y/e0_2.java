// Stand-in for Compose's Row measure-policy factory (compile-only).
package y;

import app.update.download.h0_2;

public class e0_2 {
    public static f0_2 a(Object alignment, h0_2 composer, int changed) { return null; }
}
