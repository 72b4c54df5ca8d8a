// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper: only its Callback and Factory (compile-only).
package androidx.sqlite.db;

import app.db.DatabaseConfig;
import app.db.DatabaseOpenHelper;

public interface SupportSQLiteOpenHelper {
    abstract class Callback {
    }

    interface Factory {
        DatabaseOpenHelper create(DatabaseConfig config);
    }
}
