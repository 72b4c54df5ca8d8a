// Stand-in for Compose's snapshot entry point (compile-only).
package s0;

import kotlin.jvm.functions.Function1;

public class n_2 {
    public static n_2 j() { return new n_2(); }

    public f_2 u(Function1 readObserver) { return new f_2(); }
}
