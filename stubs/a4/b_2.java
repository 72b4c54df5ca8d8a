// Stand-in for Compose's animateFloatAsState effect lambda (no-op).
package a4;

import kotlin.jvm.functions.Function2;

public class b_2 implements Function2 {
    public b_2(Object channel, Object animatable, Object spec, Object listener, Object continuation, int kind) { }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Returns Unit at once; the Compose effect instead collects target values from the channel
        // and animates toward them.
        return kotlin.Unit.INSTANCE;
    }
}
