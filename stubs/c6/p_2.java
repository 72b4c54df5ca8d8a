// Stand-in for Kotlin's Ref.ObjectRef (plain replacement, not the library; compile-only).
package c6;

public final class p_2 {
    public Object d;
}
