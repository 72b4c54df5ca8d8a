package app.session;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import app.mail.nav.UpdateInfo;
import app.update.FailureState;
import app.update.UpdateCheckTask;
import app.update.UpdateViewModel;

import com.ralvodor.mail.actualizar.InstalacionRecibida;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Writes the verified APK into a PackageInstaller session and commits it; the result reaches InstalacionRecibida. */
public final class StartSession implements Function0 {
    public final UpdateViewModel viewModel;
    public final File apk;
    public final UpdateInfo info;
    public final int kind;

    public StartSession(UpdateViewModel viewModel, File apk, UpdateInfo info, int kind) {
        this.viewModel = viewModel;
        this.apk = apk;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        UpdateViewModel vm = this.viewModel;
        Context context = vm.requireApplication();
        String pkg = context.getPackageName();
        try {
            PackageInstaller installer = context.getPackageManager().getPackageInstaller();
            PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            params.setAppPackageName(pkg);
            params.setSize(apk.length());
            int id = installer.createSession(params);
            vm.setSessionId(id);
            UpdateCheckTask.sessionId = id;
            boolean cancelled;
            try (PackageInstaller.Session session = installer.openSession(id)) {
                try (OutputStream out = session.openWrite("base.apk", 0, apk.length()); InputStream in = new FileInputStream(apk)) {
                    byte[] buffer = new byte[65536];
                    for (int read; (read = in.read(buffer)) >= 0; ) out.write(buffer, 0, read);
                    session.fsync(out);
                }
                // Postponed or closed meanwhile: nothing is committed.
                cancelled = !vm.active;
                if (!cancelled) {
                    Intent result = new Intent(context, InstalacionRecibida.class).setPackage(pkg);
                    int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0);
                    session.commit(PendingIntent.getBroadcast(context, id, result, flags).getIntentSender());
                }
            }
            if (cancelled) vm.abandonPendingSession();
        } catch (Throwable t) {
            vm.abandonPendingSession();
            vm.updateState(new FailureState(info, "No se ha podido instalar", "Android no ha podido preparar la instalación. Pulsa Reintentar."));
        }
        return Unit.INSTANCE;
    }
}
