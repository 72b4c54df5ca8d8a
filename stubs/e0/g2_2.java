// Stand-in for Compose's single-channel subscription manager (compile-only).
package e0;

import kotlin.jvm.functions.Function1;

public class g2_2 implements app.update.download.h2_2 {
    public n6.v_2 f;
    public q.d0_2 d;
    public Object b;

    public Function1 h(n6.i_2 channel) { return null; }

    public void c(n6.i_2 channel) { }

    public void d() { }

    public void e() { }
}
