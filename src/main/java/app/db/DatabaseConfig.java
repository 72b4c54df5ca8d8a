/*
 * Immutable holder for what is needed to open a SQLite database: an Android context, a database
 * name, a SupportSQLiteOpenHelper callback and two boolean flags. Every value is fixed at
 * construction and read directly through public final fields.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    /**
     * The two flags are stored exactly as passed and carry no checks or defaults here.
     */
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    /**
     * Only callback goes through Intrinsics.checkNotNullParameter. Context and name are stored as given.
     */
    public DatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean primaryFlag, boolean secondaryFlag) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }
}
