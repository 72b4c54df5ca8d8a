// Stand-in for Kotlin's Function1 under an obfuscated name (plain replacement, not the library).
package b6;

public interface c_2 {
    Object g(Object argument);
}
