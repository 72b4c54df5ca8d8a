// Stand-in for a kotlinx.coroutines flow type (compile-only).
package o6;

public class g_2 {
}
