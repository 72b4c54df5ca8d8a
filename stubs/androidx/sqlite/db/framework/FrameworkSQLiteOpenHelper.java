// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper with its OpenHelper and DBRefHolder (compile-only).
package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.DatabaseOpenHelper;

public final class FrameworkSQLiteOpenHelper implements DatabaseOpenHelper {
    public final Context c;
    public final String d;
    public final SupportSQLiteOpenHelper.Callback e;
    public final boolean f;
    public final boolean g;
    public boolean i;

    public FrameworkSQLiteOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        c = context;
        d = name;
        e = callback;
        f = useNoBackupDirectory;
        g = allowDataLossOnRecovery;
    }

    @Override
    public SupportSQLiteDatabase getDatabase() {
        // Opens nothing and throws, unlike the library's database getters.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        i = enabled;
    }

    @Override
    public void close() {
    }

    /** Framework database reference holder. */
    public static final class DBRefHolder {
    }

    public static final class OpenHelper extends SQLiteOpenHelper {
        public OpenHelper(Context context, String name, DBRefHolder dbRef, SupportSQLiteOpenHelper.Callback callback,
                boolean allowDataLossOnRecovery) {
            // Fixed version 1 and empty callbacks; the library takes the version from the callback
            // and forwards to it.
            super(context, name, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
