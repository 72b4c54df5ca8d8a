// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Factory (obfuscated name; compile-only).
package g4;

import app.db.DatabaseConfig;
import app.db.DatabaseOpenHelper;

public interface c_2 {
    DatabaseOpenHelper b(DatabaseConfig config);
}
