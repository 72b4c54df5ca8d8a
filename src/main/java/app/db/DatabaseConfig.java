package app.db;

import app.capacitor.t_2;

import android.content.Context;

import c6.h_2;

public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final t_2 callback;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    /**
     * Only callback goes through h_2.e. Context and name are stored as given.
     */
    public DatabaseConfig(Context context, String name, t_2 callback, boolean primaryFlag, boolean secondaryFlag) {
        h_2.e("callback", callback);
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }
}
