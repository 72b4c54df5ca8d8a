// Stand-in for Compose's node factory type (compile-only).
package t1;

public class w_2 {
}
