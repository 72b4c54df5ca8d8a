// Stand-in for Compose's ComposableLambda: forwards to its body (plain replacement, not the library).
package o0;

public class f_2 implements b6.e_2, b6.f_2 {
    public final Object body;

    public f_2(int key, boolean tracked, Object body) {
        this.body = body;
    }

    @Override
    public Object f(Object composer, Object changed) {
        return ((b6.e_2) body).f(composer, changed);
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        return ((b6.f_2) body).d(scope, composer, changed);
    }
}
