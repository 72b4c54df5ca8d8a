// Stand-in for Compose's Transition (current c(), target d; compile-only).
package t;

import app.update.download.a1_2;
import app.update.download.h0_2;

public class s0_2 {
    public a1_2 d;

    public Object c() {
        return null;
    }

    public void a(Object argument, h0_2 composer, int changed) { }
}
