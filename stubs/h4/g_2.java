// Stand-in for AndroidX SQLite's framework OpenHelper (obfuscated name; compile-only).
package h4;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.capacitor.t_2;

public final class g_2 extends SQLiteOpenHelper {
    public g_2(Context context, String name, d_2 dbRef, t_2 callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
