package com.ralvodor.mail;

import app.update.UpdateController;

/** 1: la página ya se ve (se suelta el splash); 2: tocar fuera de la hoja aplaza la actualización. */
public final class SplashOrSheetAction implements b6.a_2 {
    public final int kind;
    public final Object target;

    public SplashOrSheetAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        if (kind == 1) ((MainActivity) target).pageShown = true;
        else if (kind == 2) ((UpdateController) target).masTarde();
        return n5.m_2.a;
    }
}
