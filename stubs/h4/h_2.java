// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper (obfuscated name; compile-only).
package h4;

import android.content.Context;

import app.capacitor.t_2;
import app.db.DatabaseOpenHelper;

public final class h_2 implements DatabaseOpenHelper {
    public final Context c;
    public final String d;
    public final t_2 e;
    public final boolean f;
    public final boolean g;
    public boolean i;

    public h_2(Context context, String name, t_2 callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        c = context;
        d = name;
        e = callback;
        f = useNoBackupDirectory;
        g = allowDataLossOnRecovery;
    }

    @Override
    public c_2 getDatabase() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        i = enabled;
    }

    @Override
    public void close() {
    }
}
