/*
 * WorkManager worker that runs MailNotifier's new-mail check with the application context and maps
 * its Boolean outcome to a result. A false outcome, or an exception converted into a kotlin Result
 * failure, is retried while fewer than two attempts have run. Otherwise the worker reports
 * success.
 */
package com.ralvodor.mail.avisos;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import mail.notify.MailNotifier;

import kotlin.jvm.internal.Intrinsics;

import common.Results;

import androidx.work.ListenableWorker;
import androidx.work.ListenableWorker.Result.Retry;
import androidx.work.ListenableWorker.Result.Success;

public final class Notificaciones$Trabajo extends Worker {
    public Notificaciones$Trabajo(Context context, WorkerParameters parameters) {
        super(context, parameters);
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(parameters, "p");
    }

    @Override
    public final ListenableWorker.Result doWork() {
        Object outcome;
        try {
            MailNotifier notifier = MailNotifier.INSTANCE;
            Context context = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
            outcome = notifier.checkNewMail(context);
        } catch (Throwable e) {
            // Wraps any thrown error as a failure value, so it takes the same path as a false
            // outcome instead of escaping doWork.
            outcome = Results.failure(e);
        }
        // A failure is read as false. For example, false at run attempt 0 or 1 gives Retry, while
        // at attempt 2 it gives Success, so the worker never returns Failure.
        Boolean fallback = Boolean.FALSE;
        // A failed check is retried while fewer than two attempts have run
        return !((Boolean)(outcome instanceof kotlin.Result.Failure ? fallback : outcome)).booleanValue() && this.getRunAttemptCount() < 2 ? new Retry() : new Success();
    }
}
