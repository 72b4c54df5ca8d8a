// Stand-in for Compose's MutableInteractionSource (compile-only).
package w;

public class f_2 {
}
