// Stand-in for Compose's Density (compile-only).
package u1;

public interface r_2 {
    long E(long value);
}
