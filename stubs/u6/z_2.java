// Stand-in for a library marker interface that CapacitorUtils implements (plain replacement, not the library).
package u6;

public interface z_2 {
}
