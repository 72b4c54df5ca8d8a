// Stand-in for Compose's animateFloatAsState effect lambda (no-op).
package a4;

public class b_2 implements b6.e_2 {
    public b_2(Object channel, Object animatable, Object spec, Object listener, Object continuation, int kind) { }

    @Override
    public Object f(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
