// Stand-in for Compose's Column measure-policy factory (compile-only).
package y;

import app.update.download.h0_2;

public class l_2 {
    public static m_2 a(Object arrangement, h0_2 composer, int changed) { return null; }
}
