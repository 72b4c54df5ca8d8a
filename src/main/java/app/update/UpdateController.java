/*
 * Handles the update screen's button actions for ActualizarActivity by reading and driving its
 * UpdateViewModel. actualizar takes the target UpdateInfo from an Available, Permission or Failure
 * state, asks for the install-unknown-apps permission when it is missing, reuses a downloaded APK
 * of the same versionCode whose file still exists, and otherwise marks a download and starts an
 * ApkDownloadJob in the background. In InstallingState it republishes the saved install Intent.
 * retryDownload takes the same path, masTarde postpones and darPermiso opens system settings.
 */
package app.update;

import android.content.Intent;

import com.ralvodor.mail.actualizar.ActualizarActivity;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.mail.nav.UpdateInfo;

public final class UpdateController {
    public final ActualizarActivity activity;

    public UpdateController(ActualizarActivity actualizarActivity) {
        this.activity = actualizarActivity;
    }

    public final void actualizar() {
        UpdateInfo info;
        ActualizarActivity actualizarActivity = this.activity;
        AtomicInteger counter = ActualizarActivity.counter;
        UpdateViewModel viewModel = actualizarActivity.getViewModel();
        UpdateState updateState = (UpdateState) viewModel.uiState.getValue();
        if (updateState instanceof AvailableState) {
            info = ((AvailableState) updateState).version;
        } else if (updateState instanceof PermissionState) {
            info = ((PermissionState) updateState).version;
        } else {
            // Any state not handled here, such as DownloadingState, makes actualizar do nothing.
            if (!(updateState instanceof FailureState)) {
                // Writing the saved Intent back to requestInstall gives the install effect a
                // non-null value again, so a tap while installing relaunches the installer; with
                // no saved Intent nothing happens.
                if ((updateState instanceof InstallingState) && viewModel.installIntent != null) {
                    MutableStateFlow installIntent = viewModel.requestInstall;
                    Intent intent = viewModel.installIntent;
                    installIntent.getClass();
                    installIntent.setValue(intent);
                    return;
                }
                return;
            }
            info = ((FailureState) updateState).version;
            // With no version to act on, a failure leads to refresh() instead of a download.
            if (info == null) {
                viewModel.refresh();
                return;
            }
        }
        // Without permission to request package installs, the screen switches to PermissionState
        // with the same version, so the next actualizar call resumes from this check.
        if (!viewModel.requireApplication().getPackageManager().canRequestPackageInstalls()) {
            viewModel.updateState(new PermissionState(info));
            return;
        }
        kotlin.Pair downloadedApk = viewModel.pendingDownload;
        if (downloadedApk != null) {
            UpdateInfo downloadedInfo = (UpdateInfo) downloadedApk.getFirst();
            // The file is reused only for the same versionCode and only if it still exists on disk.
            if (downloadedInfo != null && downloadedInfo.versionCode == info.versionCode) {
                kotlin.Pair downloadedApk2 = viewModel.pendingDownload;
                kotlin.jvm.internal.Intrinsics.checkNotNull(downloadedApk2);
                if (((File) downloadedApk2.getSecond()).exists()) {
                    viewModel.startInstall();
                    return;
                }
            }
        }
        // The flag and a DownloadingState of 0 bytes out of info.size are set before the job is
        // queued, so the screen shows progress starting at zero.
        viewModel.downloading = true;
        viewModel.updateState(new DownloadingState(info, 0L, info.size));
        viewModel.runInBackground(new app.update.download.ApkDownloadJob(2, viewModel, info));
    }

    public final void retryDownload() {
        AtomicInteger counter = ActualizarActivity.counter;
        actualizar();
    }

    public final void masTarde() {
        this.activity.getViewModel().postponeUpdate();
    }

    public final void darPermiso() {
        try {
            // Opens the per-app unknown-sources settings for this package, for example "package:"
            // plus the package name; any launch failure is swallowed and the UI state is left
            // unchanged.
            this.activity.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", android.net.Uri.parse("package:" + this.activity.getPackageName())));
        } catch (Throwable ignored) {
        }
    }
}
