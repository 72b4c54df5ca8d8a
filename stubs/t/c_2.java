// Stand-in for Compose's Animatable: its value state b holds the initial value.
package t;

import app.update.download.a1_2;
import app.update.download.p2_2;

public class c_2 {
    public final p2_2 b;

    public c_2(Object initial, Object threshold) {
        b = new a1_2(initial);
    }
}
