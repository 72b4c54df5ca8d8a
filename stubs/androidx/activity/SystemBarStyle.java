// Stand-in for AndroidX Activity's SystemBarStyle (plain replacement, not the library).
package androidx.activity;

import kotlin.jvm.functions.Function1;

public final class SystemBarStyle {
    private final int darkScrim;
    private final int lightScrim;

    public SystemBarStyle(int darkScrim, int lightScrim, Function1 detectDarkMode) {
        this.darkScrim = darkScrim;
        this.lightScrim = lightScrim;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
