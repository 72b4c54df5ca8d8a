// Stand-in for a kotlinx.coroutines channel type (compile-only).
package n6;

public class v_2 {
}
