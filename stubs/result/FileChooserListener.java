// Stand-in for Capacitor's file chooser result listener (compile-only, not the library).
package result;

public interface FileChooserListener {
    void b(FileChooserResult result);
}
