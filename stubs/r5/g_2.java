// Stand-in for a library marker interface that CapacitorUtils implements (plain replacement, not the library).
package r5;

public interface g_2 {
}
