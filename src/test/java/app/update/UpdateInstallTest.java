/*
 * Robolectric tests that take the update screen from an offered version through install
 * permission, APK download, SHA-256 and archive checks, and PackageInstaller session results. A
 * local server publishes a manifest for version 11 and the APK bytes; the shadow package manager
 * supplies install permission, the installed signer and the archive info for the downloaded file.
 * Buttons are pressed by label on the screen's ComposeView, installer results are sent as
 * broadcasts to InstalacionRecibida, and tearDown resets the static manifest URL, session id and
 * listener that tests change.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;
import android.view.ViewGroup;

import com.ralvodor.mail.actualizar.ActualizarActivity;
import com.ralvodor.mail.actualizar.InstalacionRecibida;

import compose.ComposeView;
import core.AppState;
import testsupport.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Download, verify and install an update from the update screen. */
@RunWith(RobolectricTestRunner.class)
public class UpdateInstallTest {
    private static final String PKG = "com.ralvodor.mail";
    private static final String APK_PATH = "/android/exampleapp-2.0.apk";
    private static final byte[] APK = "apk de prueba 1".getBytes();
    /**
     * One signer used both for the installed package in setUp and for archives from archive(), so
     * signers match in every test here and failures come from the hash or the package.
     */
    private static final Signature SIGNER = new Signature("30820102");

    private final Application app = RuntimeEnvironment.getApplication();
    private final PackageManager pm = app.getPackageManager();
    private LocalServer server;
    private ActivityController<ActualizarActivity> screen;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        AppState.manifestUrl = server.base() + "/android/version.json";
        // Install permission is granted by default; the permission test revokes it first.
        shadowOf(pm).setCanRequestPackageInstalls(true);
        shadowOf(pm).getInternalMutablePackageInfo(PKG).signingInfo = signed();
    }

    @After
    public void tearDown() {
        if (screen != null) screen.pause().stop().destroy();
        server.close();
        // Static state changed by the tests is put back: a fixed manifest URL, no session (-1) and
        // no listener.
        AppState.manifestUrl = "https://files.nimbo.example/android/version.json";
        UpdateCheckTask.sessionId = -1;
        UpdateCheckTask.listener = null;
    }

    @Test
    public void actualizarSinPermisoLoPideYAlVolverConPermisoDescarga() {
        shadowOf(pm).setCanRequestPackageInstalls(false);
        publish(APK, sha256(APK), APK.length);
        UpdateViewModel vm = open();
        press("Actualizar");
        // Without permission no download starts: the state asks for permission and the APK path
        // has no requests.
        assertTrue(vm.state.getValue() instanceof PermissionState);
        assertEquals(0, apkRequests());

        press("Dar permiso");
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
        assertEquals("package:" + PKG, settings.getDataString());

        shadowOf(pm).setCanRequestPackageInstalls(true);
        // Returning from settings with permission granted resumes the screen, which now starts the
        // download.
        screen.pause().stop().restart().resume();
        await(() -> apkRequests() == 1);
    }

    @Test
    public void descargaMalaFallaBorraElFicheroYReintentarDescargaOtraVez() {
        // Bytes that differ from the published hash but keep the published length, so only the
        // SHA-256 check can fail.
        publish("apk de prueba 2".getBytes(), sha256(APK), APK.length);
        UpdateViewModel vm = open();
        press("Actualizar");
        FailureState failed = awaitFailure(vm);
        assertEquals("No se ha podido descargar", failed.title);
        assertTrue(failed.message, failed.message.contains("SHA-256"));
        assertFalse(apk().exists());
        // Neither the final APK nor its ".parte" partial file may remain after a failed check.
        assertFalse(new File(apk().getPath() + ".parte").exists());

        // Right bytes, but the archive belongs to another app: rejected and deleted as well.
        server.answer(APK_PATH, 200, APK, "application/octet-stream");
        // Archive info for the download path names another package, so the verified file is still
        // not installed.
        archive("com.otra.app", 11);
        press("Reintentar");
        await(() -> apkRequests() == 2);
        failed = awaitFailure(vm);
        assertEquals("No se instala", failed.title);
        assertFalse(apk().exists());
    }

    @Test
    public void descargaBuenaLlegaAInstalarConLaSesionConfirmada() throws Exception {
        UpdateViewModel vm = downloadAndInstall();
        assertTrue(apk().exists());
        // The session id saved in UpdateCheckTask belongs to a session for this app's package.
        PackageInstaller.SessionInfo session = pm.getPackageInstaller().getSessionInfo(UpdateCheckTask.sessionId);
        assertEquals(PKG, session.getAppPackageName());
        assertEquals(1, commits());
        assertTrue(vm.state.getValue() instanceof InstallingState);
    }

    @Test
    public void respuestasDelInstaladorSoloDeLaSesionActual() {
        UpdateViewModel vm = downloadAndInstall();
        // A result for a different session id (+7) must leave the state unchanged.
        answer(UpdateCheckTask.sessionId + 7, PackageInstaller.STATUS_SUCCESS, null);
        assertTrue(vm.state.getValue() instanceof InstallingState);

        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        answer(UpdateCheckTask.sessionId, PackageInstaller.STATUS_PENDING_USER_ACTION, confirm);
        // Pending user action starts the confirm intent carried in EXTRA_INTENT.
        await(() -> confirm.getAction().equals(startedAction()));

        answer(UpdateCheckTask.sessionId, PackageInstaller.STATUS_FAILURE_STORAGE, null);
        assertEquals("No hay espacio", ((FailureState) vm.state.getValue()).title);

        // Reintentar with the APK still verified installs again without downloading.
        press("Reintentar");
        // The APK is still verified, so a second commit follows with no new APK request, as the
        // count of 1 below checks.
        await(() -> commits() == 2);
        assertNotNull(vm.prefs.getPendingUpdate());
        answer(UpdateCheckTask.sessionId, PackageInstaller.STATUS_SUCCESS, null);
        assertEquals(1, apkRequests());
        // Success ends in Sink, clears the pending update and finishes the screen.
        assertTrue(vm.state.getValue() instanceof Sink);
        assertNull(vm.prefs.getPendingUpdate());
        await(() -> screen.get().isFinishing());
    }

    @Test
    public void reabrirElInstaladorYDescartarloCancela() {
        UpdateViewModel vm = downloadAndInstall();
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        answer(UpdateCheckTask.sessionId, PackageInstaller.STATUS_PENDING_USER_ACTION, confirm);
        await(() -> confirm.getAction().equals(startedAction()));

        // Reopening starts the same confirm intent again.
        press("Volver a abrir el instalador");
        await(() -> confirm.getAction().equals(startedAction()));

        // Back from the installer without an answer: cancelled after 1.5 s.
        screen.pause().stop().restart().resume();
        // At 1000 ms the install is still waiting; by 1600 ms it has failed as cancelled, so the
        // timeout lies between them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(vm.state.getValue() instanceof InstallingState);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("Actualización cancelada", ((FailureState) vm.state.getValue()).title);
    }

    @Test
    public void reintentarTrasComprobacionFallidaVuelveAComprobar() {
        // Empty body with status 500 makes the first check fail.
        server.answer("/android/version.json", 500, "");
        UpdateViewModel vm = open();
        assertEquals("No se ha podido comprobar", awaitFailure(vm).title);

        // Reintentar after a check failure checks again rather than downloading, reaching
        // AvailableState once the manifest is served.
        publish(APK, sha256(APK), APK.length);
        press("Reintentar");
        await(() -> vm.state.getValue() instanceof AvailableState);
    }

    @Test
    public void navegadorSoloAbreUnaDireccionDeConfianza() {
        // The download is expected to fail here so that the failure screen with the browser button
        // is shown.
        publish(APK, "0".repeat(64), APK.length);
        UpdateViewModel vm = open();
        press("Actualizar");
        awaitFailure(vm);
        press("Descargarla en el navegador");
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.base() + APK_PATH, browser.getDataString());

        // With manifestUrl on another origin the APK URL no longer shares it, and the same press
        // starts no activity.
        AppState.manifestUrl = "https://files.nimbo.example/android/version.json";
        press("Descargarla en el navegador");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private UpdateViewModel downloadAndInstall() {
        publish(APK, sha256(APK), APK.length);
        archive(PKG, 11);
        UpdateViewModel vm = open();
        press("Actualizar");
        // Waits for the first commit broadcast, so callers start in InstallingState with a session
        // id set.
        await(() -> commits() == 1);
        return vm;
    }

    private void publish(byte[] apk, String sha, long size) {
        // Manifest for version 11 (versionName 2.0) pointing at APK_PATH on the server, with the
        // given hash and tamano.
        server.answer("/android/version.json", 200, "{\"paquete\":\"com.example.app\",\"versionCode\":11,"
                + "\"versionName\":\"2.0\",\"url\":\"" + server.base() + APK_PATH + "\",\"sha256\":\"" + sha
                + "\",\"tamano\":" + size + "}");
        server.answer(APK_PATH, 200, apk, "application/octet-stream");
    }

    private void archive(String pkg, long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.setLongVersionCode(versionCode);
        info.signingInfo = signed();
        // Registers what the package manager returns when the downloaded file at apk() is read as
        // an archive.
        shadowOf(pm).setPackageArchiveInfo(apk().getPath(), info);
    }

    private static SigningInfo signed() {
        SigningInfo signing = new SigningInfo();
        shadowOf(signing).setSignatures(new Signature[] {SIGNER});
        return signing;
    }

    private File apk() {
        // Downloaded file for version 11 in the cache's "actualizacion" folder.
        return new File(new File(app.getCacheDir(), "actualizacion"), "gamzymail-11.apk");
    }

    private UpdateViewModel open() {
        screen = Robolectric.buildActivity(ActualizarActivity.class).setup();
        UpdateViewModel vm = screen.get().getViewModel();
        // Returns once the first check has ended, in whatever state.
        await(() -> !(vm.state.getValue() instanceof CheckingState));
        return vm;
    }

    private void press(String label) {
        // Idling 20 ms before lets a pending recomposition show the button; idling after runs what
        // the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        ComposeView view = (ComposeView) ((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(label + " not in " + view.texts(), view.click(label));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private void answer(int session, int status, Intent confirm) {
        // Shaped like an installer status result for InstalacionRecibida: session id, status and,
        // for user action, the confirm intent.
        Intent result = new Intent(app, InstalacionRecibida.class)
                .putExtra(PackageInstaller.EXTRA_SESSION_ID, session)
                .putExtra(PackageInstaller.EXTRA_STATUS, status);
        if (confirm != null) result.putExtra(Intent.EXTRA_INTENT, confirm);
        app.sendBroadcast(result);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Status broadcasts sent by committed sessions (the shadow commits without a session id). */
    private long commits() {
        while (true) {
            try { // the session commits on the view model's thread while this reads
                // Broadcasts from answer() carry EXTRA_SESSION_ID, so this filter counts only
                // commits; a ConcurrentModificationException means a commit was being added, and
                // the read is retried.
                return shadowOf(app).getBroadcastIntents().stream().filter(i -> i.getComponent() != null
                        && i.getComponent().getClassName().equals(InstalacionRecibida.class.getName())
                        && !i.hasExtra(PackageInstaller.EXTRA_SESSION_ID)).count();
            } catch (java.util.ConcurrentModificationException busy) {
                Thread.yield();
            }
        }
    }

    private String startedAction() {
        // Takes the intent off the started-activity queue, so each call sees a newer one.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getAction();
    }

    private FailureState awaitFailure(UpdateViewModel vm) {
        await(() -> vm.state.getValue() instanceof FailureState);
        return (FailureState) vm.state.getValue();
    }

    private long apkRequests() {
        return server.requests.stream().filter(r -> r.startsWith(APK_PATH)).count();
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            // Lowercase hex, two digits per byte, 64 characters for SHA-256.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void await(BooleanSupplier condition) {
        // Up to 500 rounds; idleFor advances the main looper's clock 16 ms so delayed tasks run,
        // and the short sleep lets background threads progress.
        for (int i = 0; i < 500; i++) {
            if (condition.getAsBoolean()) return;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not reached");
    }
}
