// Stand-in for Compose's node property setter type (compile-only).
package t1;

public class d_2 {
}
