// Stand-in for a kotlinx coroutines internal semaphore type (plain replacement, not the library; compile-only).
package t6;

public class g_2 {
    public void b() {
        throw new UnsupportedOperationException();
    }
}
