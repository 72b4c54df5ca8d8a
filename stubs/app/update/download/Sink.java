// Stand-in for a Compose scatter-set element consumer (compile-only).
package app.update.download;

public interface Sink {
    void accept(Object element);
}
