/*
 * Schedules the periodic mail-notification work once at process start and swallows any failure so
 * that startup always goes on.
 */
package com.ralvodor.mail;

import android.app.Application;

import common.Results;

import mail.notify.MailNotifier;

/**
 * Arranque de la aplicación: deja en marcha la consulta periódica de avisos.
 */
public final class GmApp extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            MailNotifier n = MailNotifier.INSTANCE;

            MailNotifier.scheduleWork(this);
        } catch (Throwable t) {
            Results.failure(t);            // en ningún caso impide que la app arranque
        }
    }

}
