// Stand-in for Compose's snapshot-flow subscription manager (compile-only).
package app.update.download;

public interface h2_2 {
    b6.c_2 h(n6.i_2 channel);

    void c(n6.i_2 channel);

    void d();
}
