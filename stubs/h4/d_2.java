// Stand-in for AndroidX SQLite's framework database reference holder (obfuscated name; compile-only).
package h4;

public final class d_2 {
}
