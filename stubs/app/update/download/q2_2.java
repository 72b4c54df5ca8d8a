// Stand-in for Compose's CompositionLocal (default supplier b; plain replacement, not the library).
package app.update.download;

import kotlin.jvm.functions.Function0;

public class q2_2 {
    public final Function0 b;

    public q2_2(Function0 defaultValue) {
        b = defaultValue;
    }

    public r1_2 a(Object value) {
        return new r1_2(this, value);
    }
}
