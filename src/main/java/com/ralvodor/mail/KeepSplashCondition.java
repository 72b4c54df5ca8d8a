package com.ralvodor.mail;

import android.os.SystemClock;

import java.util.function.BooleanSupplier;

/** El splash sigue mientras la página no se ha visto y no han pasado 3000 ms. */
public final class KeepSplashCondition implements BooleanSupplier {
    public final Object target;

    public KeepSplashCondition(Object target) {
        this.target = target;
    }

    @Override
    public final boolean getAsBoolean() {
        MainActivity actividad = (MainActivity) target;
        return !actividad.pageShown && SystemClock.uptimeMillis() - actividad.startTime < 3000L;
    }
}
