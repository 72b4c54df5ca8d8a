// Stand-in for a Compose platform owner type (compile-only).
package u1;

public class x_2 {
}
