/*
 * Runs one of two jobs for an UpdateViewModel, chosen by mode. Mode 0 deletes cached update APKs
 * that are not newer than the installed version. Any other mode runs an update check
 * synchronously, saves the outcome through the view model's prefs, and then publishes an
 * AvailableState, UpToDateState or FailureState through updateState. The prefs writes come before
 * updateState, so the stored values already match when the new state is seen.
 */
package app.update;

import android.content.Context;

import util.Compat;

import core.AppState;
import core.MatchHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.webview.support.CompatAdapter;

import app.mail.nav.ErrorState;
import app.mail.nav.NewVersion;
import app.mail.nav.UpToDate;
import app.mail.nav.UpdateInfo;

import result.Results;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UpdateCheckTask implements Function0 {
    public static volatile InstallResultHandler listener;
    public static volatile int sessionId = -1;
    public final int mode;
    public final UpdateViewModel owner;

    public UpdateCheckTask(UpdateViewModel updateViewModel, int mode) {
        this.mode = mode;
        this.owner = updateViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Deletes cached update APKs that are not newer than the installed version
                Context context = this.owner.requireApplication();
                long currentVersionCode = Compat.versionCode(context);
                // listFiles returns null when the directory is absent or cannot be read, and then
                // the loop is skipped.
                File[] files = new File(context.getCacheDir(), "actualizacion").listFiles();
                if (files != null) {
                    for (File file : files) {
                        // Only names made entirely of gamzymail-, digits and .apk yield a version.
                        // Example: gamzymail-42.apk gives 42, while gamzymail-42.apk.part or
                        // notes.txt give none and are deleted.
                        Pattern pattern = Pattern.compile("^gamzymail-(\\d+)\\.apk$");
                        String fileName = file.getName();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                        Matcher matcher = pattern.matcher(fileName);
                        MatchHolder match = matcher.find(0) ? new MatchHolder(matcher, fileName) : null;
                        Long versionCode = null;
                        if (match != null) {
                            // The group list is built on first use and cached on match.groups, so
                            // later reads reuse it.
                            if (((k6.c_2) match.groups) == null) {
                                match.groups = new k6.c_2(match);
                            }
                            k6.c_2 groupValues = (k6.c_2) match.groups;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(groupValues);
                            // Group 1 is the digit run. toLongOrNull returns null when the digits
                            // overflow a long, so such a file is deleted too.
                            versionCode = kotlin.text.StringsKt.toLongOrNull((String) groupValues.get(1));
                        }
                        // Example: with installed version 40, gamzymail-41.apk is kept, while
                        // gamzymail-40.apk and gamzymail-39.apk are deleted.
                        if (versionCode == null || versionCode.longValue() <= currentVersionCode) {
                            file.delete();
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                UpdateViewModel updateViewModel = this.owner;
                AppState appState = updateViewModel.updateChecker;
                CompatAdapter compatAdapter = updateViewModel.prefs;
                // Nothing here catches exceptions, so one thrown by fetchUpdate or by the prefs
                // writes leaves invoke with no new state published.
                Results result = appState.fetchUpdate(Compat.versionCode(updateViewModel.requireApplication()));
                if (result instanceof NewVersion) {
                    compatAdapter.saveLastCheck(System.currentTimeMillis());
                    UpdateInfo updateInfo = ((NewVersion) result).version;
                    compatAdapter.storePendingUpdate(updateInfo);
                    // The pending update is stored before the state changes, so it is already
                    // saved when AvailableState appears.
                    updateViewModel.updateState(new AvailableState(updateInfo));
                } else if (result instanceof UpToDate) {
                    compatAdapter.saveLastCheck(System.currentTimeMillis());
                    compatAdapter.storePendingUpdate(null);
                    // The name shown comes from the view model, not from the fetch result.
                    updateViewModel.updateState(new UpToDateState(updateViewModel.currentVersion));
                } else {
                    if (!(result instanceof ErrorState)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // An error changes neither the last check time nor the stored pending update;
                    // the failure carries no version and shows the result's own message.
                    updateViewModel.updateState(new FailureState(null, "No se ha podido comprobar", ((ErrorState) result).mensaje));
                }
                return Unit.INSTANCE;
        }
    }
}
