// Stand-in for Compose's MeasurePolicy type (compile-only).
package r1;

public class r_2 {
}
