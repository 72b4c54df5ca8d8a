// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Callback (obfuscated name; compile-only).
package app.capacitor;

public abstract class t_2 {
}
