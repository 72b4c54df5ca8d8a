// Stand-in for Kotlin's NoWhenBranchMatchedException under an obfuscated name (plain replacement, not the library).
package j4;

public final class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2() {
        super();
    }
}
