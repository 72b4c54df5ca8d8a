// Stand-in for a kotlinx coroutines internal waiter type (plain replacement, not the library; compile-only).
package t6;

public class b_2 {
}
