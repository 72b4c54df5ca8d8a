// Stand-in for AndroidX ActivityResult as used by the file chooser (compile-only, not the library).
package result;

public class FileChooserResult {
    public int resultCode;
}
