// Stand-in for a Compose runtime type checked by CompatAdapter.prepare (compile-only).
package e0;

public class o_2 {
}
