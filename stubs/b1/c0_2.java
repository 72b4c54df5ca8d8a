// Stand-in for Compose graphics' argument-error helper.
package b1;

public class c0_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
