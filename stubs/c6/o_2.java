// Stand-in for Kotlin's Ref.LongRef (plain replacement, not the library).
package c6;

public final class o_2 {
    public long c;
}
