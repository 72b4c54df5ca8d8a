// Stand-in for a shared counter cast target of ApkDownloadJob kind 0 (plain replacement, not the library; compile-only).
package sync;

public interface Counter {
    int get();
}
