// Stand-in for Compose runtime's state-error helper.
package app.update.download;

public class o1 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
