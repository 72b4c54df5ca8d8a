// Stand-in for Kotlin's Function3 under an obfuscated name (plain replacement, not the library).
package b6;

public interface f_2 {
    Object d(Object first, Object second, Object third);
}
