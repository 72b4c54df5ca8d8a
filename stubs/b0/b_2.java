// Stand-in for Compose lambdas: kinds 6/7 CompositionLocal defaults, 8 a click that does nothing.
package b0;

import kotlin.jvm.functions.Function0;

public class b_2 implements Function0 {

    public b_2(int kind) {
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
