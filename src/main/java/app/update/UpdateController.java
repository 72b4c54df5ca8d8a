package app.update;

import android.content.Intent;

import com.ralvodor.mail.actualizar.ActualizarActivity;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import o6.m0_2;

import release.ReleaseInfo;

public final class UpdateController {
    public final ActualizarActivity activity;

    public UpdateController(ActualizarActivity actualizarActivity) {
        this.activity = actualizarActivity;
    }

    /**
     * Main action. It takes the release from the current state, asks for install permission if
     * needed, reuses a matching downloaded file, and otherwise starts a fresh download.
     */
    public final void installUpdate() {
        ReleaseInfo info;
        ActualizarActivity actualizarActivity = this.activity;
        AtomicInteger counter = ActualizarActivity.counter;
        UpdateViewModel viewModel = actualizarActivity.getViewModel();
        UpdateState updateState = (UpdateState) viewModel.mutableState.getValue();
        if (updateState instanceof AvailableState) {
            info = ((AvailableState) updateState).update;
        } else if (updateState instanceof PermissionState) {
            info = ((PermissionState) updateState).update;
        } else {
            if (!(updateState instanceof FailureState)) {
                // While installing, the saved intent is sent again so the installer can reopen.
                // Every other state does nothing.
                if ((updateState instanceof InstallingState) && viewModel.pendingInstallIntent != null) {
                    m0_2 installIntent = viewModel.installIntent;
                    Intent intent = viewModel.pendingInstallIntent;
                    installIntent.getClass();
                    installIntent.j(null, intent);
                    return;
                }
                return;
            }
            info = ((FailureState) updateState).update;
            // A failure with no known release triggers a refresh instead of a download.
            if (info == null) {
                viewModel.refresh();
                return;
            }
        }
        // Without permission to install packages, the permission prompt is shown and nothing is
        // downloaded.
        if (!viewModel.getContext().getPackageManager().canRequestPackageInstalls()) {
            viewModel.setState(new PermissionState(info));
            return;
        }
        n5.g_2 downloadedApk = viewModel.downloadedApk;
        if (downloadedApk != null) {
            ReleaseInfo downloadedInfo = (ReleaseInfo) downloadedApk.c;
            // The file is reused only for the same release id and only if it still exists on disk.
            if (downloadedInfo != null && downloadedInfo.id == info.id) {
                n5.g_2 downloadedApk2 = viewModel.downloadedApk;
                c6.h_2.b(downloadedApk2);
                if (((File) downloadedApk2.d).exists()) {
                    viewModel.install();
                    return;
                }
            }
        }
        // Progress starts at 0 of the size the release reports.
        viewModel.downloadRequested = true;
        viewModel.setState(new DownloadingState(info, 0L, info.size));
        viewModel.launch(new e0.c1_2(2, viewModel, info));
    }

    public final void retryDownload() {
        AtomicInteger counter = ActualizarActivity.counter;
        this.activity.getViewModel().retry();
    }
}
