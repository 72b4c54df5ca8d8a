// Stand-in for AppCompat's MenuBuilder (obfuscated name; compile-only).
package m;

public class l_2 {
    /** Root menu. */
    public l_2 k() {
        return this;
    }

    /** Closes the menu. */
    public void c(boolean allMenusAreClosing) {
    }
}
