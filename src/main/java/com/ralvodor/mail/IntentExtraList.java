package com.ralvodor.mail;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import kotlin.jvm.functions.Function1;

/** Lee un extra de la intención como lista: varios, uno o ninguno (nunca null). El tipo 6 no hace nada. */
public final class IntentExtraList implements Function1 {
    public final int kind;
    public final Object target;
    public final Intent intent;

    public IntentExtraList(MainActivity activity, Intent intent) {
        this.kind = 0;
        this.target = activity;
        this.intent = intent;
    }

    public IntentExtraList(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.intent = null;
    }

    @Override
    public final Object invoke(Object key) {
        if (intent == null) return kotlin.Unit.INSTANCE;
        String[] varios = intent.getStringArrayExtra((String) key);
        if (varios != null) return new ArrayList<>(Arrays.asList(varios));
        String uno = intent.getStringExtra((String) key);
        if (uno != null) return new ArrayList<>(Collections.singletonList(uno));
        return new ArrayList<String>();
    }

    public final void g(Throwable cause) {
    }
}
