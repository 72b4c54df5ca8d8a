// Stand-in for Kotlin's Continuation under an obfuscated name (plain replacement, not the library).
package r5;

public interface c_2 {
}
