// Stand-in for Compose's SolidColor brush (compile-only).
package b1;

public class l0_2 {

    public l0_2(long color) { }
}
