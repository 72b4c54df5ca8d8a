// Stand-in for Compose's Alignment type (compile-only).
package u0;

public class c_2 {
}
