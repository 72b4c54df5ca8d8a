package app.db;

import app.capacitor.t_2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final t_2 callback;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    /**
     * Only callback goes through Intrinsics.checkNotNullParameter. Context and name are stored as given.
     */
    public DatabaseConfig(Context context, String name, t_2 callback, boolean primaryFlag, boolean secondaryFlag) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }
}
