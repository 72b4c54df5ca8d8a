// Stand-in for a Compose platform state type (compile-only).
package u1;

public class q1_2 {
}
