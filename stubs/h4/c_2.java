// Stand-in for AndroidX SQLite's SupportSQLiteDatabase (obfuscated name; compile-only).
package h4;

public interface c_2 {
}
