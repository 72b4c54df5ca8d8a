// Stand-in for the emoji-compat span processing callback (compile-only).
package o3;

public interface p_2 {
    Object a();

    boolean c(CharSequence text, int start, int end, w_2 metadata);
}
