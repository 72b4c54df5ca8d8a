// Stand-in for Compose runtime's state-error helper.
package q0;

public class a_2 {
    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
