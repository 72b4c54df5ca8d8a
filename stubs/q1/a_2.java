// Stand-in for Compose's state-error helper.
package q1;

public class a_2 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
