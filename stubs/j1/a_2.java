// Stand-in for a library marker interface that CapacitorUtils implements (plain replacement, not the library).
package j1;

public interface a_2 {
}
