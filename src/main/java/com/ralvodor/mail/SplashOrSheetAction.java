package com.ralvodor.mail;

import app.update.UpdateController;

import kotlin.jvm.functions.Function0;

/** 1: la página ya se ve (se suelta el splash); 2: tocar fuera de la hoja aplaza la actualización. */
public final class SplashOrSheetAction implements Function0 {
    public final int kind;
    public final Object target;

    public SplashOrSheetAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) ((MainActivity) target).pageShown = true;
        else if (kind == 2) ((UpdateController) target).masTarde();
        return kotlin.Unit.INSTANCE;
    }
}
