// Stand-in for Compose's ComposableLambda: forwards to its body (plain replacement, not the library).
package o0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class f_2 implements Function2, Function3 {
    public final Object body;

    public f_2(int key, boolean tracked, Object body) {
        this.body = body;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) body).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3) body).invoke(scope, composer, changed);
    }
}
