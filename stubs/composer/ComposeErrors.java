// Stand-in for Compose runtime's error helper.
package composer;

public class ComposeErrors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
