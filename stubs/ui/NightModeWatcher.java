// Stand-in for a library night-mode change listener (compile-only).
package ui;

public class NightModeWatcher {
    public void onChange() {
    }
}
