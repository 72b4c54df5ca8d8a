// Stand-in for kotlinx CoroutineScope under an obfuscated name (plain replacement, not the library).
package l6;

public interface s_2 {
}
