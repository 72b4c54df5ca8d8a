// Stand-in for Compose's horizontal Arrangement type (compile-only).
package y;

public class d_2 {
}
