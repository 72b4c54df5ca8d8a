/*
 * Background update check: it fetches the update status for the stored version code, records the
 * outcome through CompatAdapter, and for a new version that is not postponed it posts a
 * main-thread request to open the update screen. Each exit path, including thrown errors, sets
 * UpdateExecutors.isChecking back to false.
 */
package app.update;

import android.content.Context;

import core.AppState;

import app.webview.support.CompatAdapter;

import app.mail.nav.ErrorState;
import app.mail.nav.NewVersion;
import app.mail.nav.UpToDate;

import result.Results;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StatusQueryRunnable implements Runnable {
    public final long versionCode;
    public final CompatAdapter status;
    public final WeakReference targetRef;

    public StatusQueryRunnable(Context context, long versionCode, CompatAdapter status, WeakReference targetRef) {
        this.versionCode = versionCode;
        this.status = status;
        this.targetRef = targetRef;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long versionCode = this.versionCode;
        WeakReference targetRef = this.targetRef;
        // The flag is cleared at every return, so after any run, whatever the result, isChecking
        // reads false again.
        AtomicBoolean atomicBoolean = UpdateExecutors.isChecking;
        Results result;
        boolean isNewVersion;
        try {
            // If the fetch throws, the run ends here with nothing stored.
            result = new AppState(6).fetchUpdate(versionCode);
            isNewVersion = result instanceof NewVersion;
        } catch (Throwable e) {
            atomicBoolean.set(false);
            return;
        }
        CompatAdapter status = this.status;
        try {
            if (isNewVersion) {
                // For a new version, the check time and pending update are saved before the
                // postponement check, so they are stored even when no screen is shown.
                status.saveLastCheck(System.currentTimeMillis());
                status.storePendingUpdate(((NewVersion) result).version);
                // Offers the screen unless this version is postponed. The post goes to the main thread and
                // carries only a weak reference to the target.
                if (!CompatAdapter.isPostponed(status, ((NewVersion) result).version.versionCode)) {
                    // If the activity has been collected by the time the post runs, nothing is
                    // opened.
                    UpdateExecutors.mainHandler.post(() -> { Object a = targetRef.get(); if (a != null) launcher.UpdateLauncher.open((android.app.Activity) a, false); });
                }
            } else if (result instanceof UpToDate) {
                status.saveLastCheck(System.currentTimeMillis());
                // An up-to-date result also clears any previously stored pending update.
                status.storePendingUpdate(null);
            } else if (!(result instanceof ErrorState)) {
                // ErrorState leaves stored values untouched. Any other Results subtype throws
                // here, and the catch below turns that into a silent stop.
                throw new kotlin.NoWhenBranchMatchedException();
            }
        } catch (Throwable e) {
            atomicBoolean.set(false);
            return;
        }
        atomicBoolean.set(false);
    }
}
