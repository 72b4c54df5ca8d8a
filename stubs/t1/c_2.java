// Stand-in for Compose's composite-key setter type (compile-only).
package t1;

public class c_2 {
}
