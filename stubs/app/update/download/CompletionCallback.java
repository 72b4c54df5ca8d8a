// Stand-in for a Compose runtime completion callback (compile-only).
package app.update.download;

public interface CompletionCallback {
    void complete();
}
