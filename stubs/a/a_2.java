// Stand-in for kotlinx Channel factory and Compose's DpSize packing (compile-only).
package a;

public class a_2 {
    public static n6.i_2 a(int capacity, int overflow, Object onUndelivered) {
        return new n6.i_2();
    }

    public static long c(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
