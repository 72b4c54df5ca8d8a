// Stand-in for Compose's snapshot-flow subscription manager (compile-only).
package app.update.download;

import kotlin.jvm.functions.Function1;

public interface h2_2 {
    Function1 h(n6.i_2 channel);

    void c(n6.i_2 channel);

    void d();
}
