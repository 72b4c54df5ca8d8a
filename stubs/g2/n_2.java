// Stand-in for a library marker interface that CapacitorUtils implements (plain replacement, not the library).
package g2;

public interface n_2 {
}
