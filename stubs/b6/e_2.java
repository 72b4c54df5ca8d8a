// Stand-in for Kotlin's Function2 under an obfuscated name (plain replacement, not the library).
package b6;

public interface e_2 {
    Object f(Object first, Object second);
}
