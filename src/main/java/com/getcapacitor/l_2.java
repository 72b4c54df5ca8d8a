package com.getcapacitor;

import android.os.SystemClock;

import com.ralvodor.mail.MainActivity;

import java.util.function.BooleanSupplier;

/** El splash sigue mientras la página no se ha visto y no han pasado 3000 ms. */
public final class l_2 implements BooleanSupplier {
    public final Object c;

    public l_2(Object c) {
        this.c = c;
    }

    @Override
    public final boolean getAsBoolean() {
        MainActivity actividad = (MainActivity) c;
        return !actividad.pendingFlag && SystemClock.uptimeMillis() - actividad.startTime < 3000L;
    }
}
