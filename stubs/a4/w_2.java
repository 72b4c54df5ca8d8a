// Stand-in for a Kotlin no-argument block type (compile-only).
package a4;

public interface w_2 {
    Object a();
}
