// Stand-in for a Compose callback type run by SwitchCallable (compile-only).
package a4;

public interface x_2 {
    Object d();
}
