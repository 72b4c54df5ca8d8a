// Stand-in for AndroidX SQLite's SupportSQLiteDatabase (compile-only).
package androidx.sqlite.db;

public interface SupportSQLiteDatabase {
}
