package com.ralvodor.mail;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Lee un extra de la intención como lista: varios, uno o ninguno (nunca null). El tipo 6 no hace nada. */
public final class IntentExtraList implements b6.c_2 {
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
    public final Object g(Object key) {
        if (intent == null) return n5.m_2.a;
        String[] varios = intent.getStringArrayExtra((String) key);
        if (varios != null) return new ArrayList<>(Arrays.asList(varios));
        String uno = intent.getStringExtra((String) key);
        if (uno != null) return new ArrayList<>(Collections.singletonList(uno));
        return new ArrayList<String>();
    }

    public final void g(Throwable cause) {
    }
}
