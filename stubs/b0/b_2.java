// Stand-in for Compose lambdas: kinds 6/7 CompositionLocal defaults, 8 a click that does nothing.
package b0;

public class b_2 implements b6.a_2 {

    public b_2(int kind) {
    }

    @Override
    public Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
