/*
 * Receives package installer status broadcasts and forwards only those for the session whose id is
 * held in UpdateCheckTask.sessionId. It reads the status, the confirmation intent when one is
 * needed, and the status message, and passes them to UpdateCheckTask.listener when one is set.
 */
package com.ralvodor.mail.actualizar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import activity.IntentExtras;

import kotlin.jvm.internal.Intrinsics;

import app.update.UpdateCheckTask;

import app.update.InstallResultHandler;

public final class InstalacionRecibida extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(intent, "i");
        // A missing session id reads as -2, so such broadcasts fail the match unless sessionId
        // itself is -2.
        if (intent.getIntExtra("android.content.pm.extra.SESSION_ID", -2) == UpdateCheckTask.sessionId) {
            // A missing status reads as 1, which is not the pending case, so no confirmation
            // intent is extracted.
            int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
            // Status -1 means the user still has to confirm the install
            Intent confirmation;
            if (status == -1) {
                // From API 33 the typed getParcelableExtra path in IntentExtras is used, and older
                // versions use the untyped extra.
                if (Build.VERSION.SDK_INT >= 33) {
                    confirmation = (Intent)IntentExtras.getParcelableIntent(intent);
                } else {
                    confirmation = (Intent)intent.getParcelableExtra("android.intent.extra.INTENT");
                }
            } else {
                confirmation = null;
            }

            InstallResultHandler handler = UpdateCheckTask.listener;
            // When no listener is registered, the result is dropped.
            if (handler != null) {
                handler.invoke(status, intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE"), confirmation);
            }
        }

    }
}
