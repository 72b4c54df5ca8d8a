// Stand-in for Compose's multi-channel subscription manager (compile-only).
package e0;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public class z0_2 implements app.update.download.h2_2 {
    public final ArrayList c = new ArrayList();

    public Function1 h(n6.i_2 channel) { return null; }

    public void c(n6.i_2 channel) { }

    public void d() { }
}
