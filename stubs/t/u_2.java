// Stand-in for Compose's MutableTransitionState: target state c.
package t;

import app.update.download.a1_2;

public class u_2 {
    public final a1_2 c;

    public u_2(Object initial) {
        c = new a1_2(initial);
    }
}
