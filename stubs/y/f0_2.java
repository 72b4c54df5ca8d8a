// Stand-in for Compose's Row measure policy type (compile-only).
package y;

public class f0_2 {
}
