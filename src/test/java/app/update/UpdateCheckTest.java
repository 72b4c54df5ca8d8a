/*
 * Robolectric tests of the update flow against a local HTTP server that serves the manifest:
 * MainActivity's start-up check, direct fetchUpdate calls, and the update screen's states, buttons
 * and APK cache pruning. setUp points the static AppState.manifestUrl at the server and clears the
 * screen counter. Each test then reads the outcome from the "actualizacion" preferences, the
 * server's request log, started intents and the texts and buttons the screen's composer recorded.
 * Background results are awaited by polling while idling the main looper, and manifests for 11 are
 * newer than the installed 10.
 */
package app.update;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import app.mail.nav.ErrorState;
import app.mail.nav.UpdateInfo;
import app.update.download.h0_2;

import com.ralvodor.mail.MainActivity;
import com.ralvodor.mail.actualizar.ActualizarActivity;

import compose.ComposeView;

import core.AppState;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import testsupport.LocalServer;

/** The update check at start, the manual check and the update screen. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * Value for the sha256 field in manifests meant to pass; only the "xyz" case below is rejected
     * as not valid.
     */
    private static final String SHA = "ab12000000000000000000000000000000000000000000000000000000000000";
    private Application app;
    private LocalServer server;
    private String originalUrl;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new LocalServer();
        // manifestUrl is static, so the value from before the test is saved here and put back in
        // tearDown; otherwise the local server URL would leak into later tests.
        originalUrl = AppState.manifestUrl;
        AppState.manifestUrl = server.base() + "/android/version.json";
        // Reset so the zero expected after destroying the screen in
        // masTardePostponesClosesAndIsNotOfferedAgain counts only screens of the current test.
        ActualizarActivity.counter.set(0);
    }

    @After
    public void tearDown() {
        AppState.manifestUrl = originalUrl;
        server.close();
    }

    /**
     * Manifest JSON with versionName "1." + code and tamano 1048576 bytes; for code 11 the screen
     * shows "1.11 · 1,0 MB" and the note "Arreglos varios".
     */
    private String manifest(String paquete, int code, String url, String sha) {
        return "{\"paquete\":\"" + paquete + "\",\"versionCode\":" + code + ",\"versionName\":\"1." + code
                + "\",\"url\":\"" + url + "\",\"sha256\":\"" + sha + "\",\"tamano\":1048576,\"notas\":[\"Arreglos varios\"]}";
    }

    private String manifest(int code) {
        // Package com.example.app with the APK on the local server is the form fetchUpdate
        // accepts; the rejected cases each change one field of it.
        return manifest("com.example.app", code, server.base() + "/android/exampleapp-1." + code + ".apk", SHA);
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("actualizacion", 0);
    }

    /**
     * Version of the pending update kept under "nueva" as manifest JSON, or -1 when none is
     * stored.
     */
    private int storedVersion() throws Exception {
        String stored = prefs().getString("nueva", null);
        return stored == null ? -1 : new JSONObject(stored).getInt("versionCode");
    }

    private void answer(int code) {
        server.answer("/android/version.json", 200, manifest(code));
    }

    private int manifestRequests() {
        // startsWith rather than equals, so a manifest request with a query string still counts.
        return (int) server.requests.stream().filter(r -> r.startsWith("/android/version.json")).count();
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        // Up to 2000 rounds of 10 ms, about 20 s; each round idles the main looper so results the
        // background work posts there are delivered.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out waiting for " + what, done.getAsBoolean());
        ShadowLooper.idleMainLooper();
    }

    /** Starts MainActivity (onStart runs the update check) and waits for a background query it started. */
    private ActivityController<MainActivity> startMain() throws InterruptedException {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // If onStart started no query the flag is already false and this returns at once.
        await("background query", () -> !UpdateExecutors.isChecking.get());
        return main;
    }

    private static Intent updateScreenStarted(Activity from) {
        // Drains the started-activity queue until an update screen intent turns up; other intents
        // are consumed on the way, and null means none was started.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && ActualizarActivity.class.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    private ActivityController<ActualizarActivity> open(boolean manual) {
        // manual true makes the screen start with a check, while false with a stored update shows
        // that update at once.
        Intent intent = new Intent(app, ActualizarActivity.class).putExtra("manual", manual);
        return Robolectric.buildActivity(ActualizarActivity.class, intent).setup();
    }

    private static void awaitState(ActualizarActivity screen, Class<?> type) throws InterruptedException {
        await(type.getSimpleName(), () -> type.isInstance(screen.getViewModel().state.getValue()));
    }

    /** The composer of the screen's ComposeView once the 16 ms recomposition has run. */
    private static h0_2 composed(ActualizarActivity screen) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return ((ComposeView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).composer;
    }

    private static h0_2 assertScreen(ActualizarActivity screen, List<String> firstTexts, String... buttons) {
        h0_2 composer = composed(screen);
        // Texts must begin with firstTexts in order, while button labels must match exactly as a
        // set, so an extra or missing button fails but order does not matter.
        assertTrue(composer.texts.toString(), composer.texts.size() >= firstTexts.size());
        assertEquals(firstTexts, composer.texts.subList(0, firstTexts.size()));
        assertEquals(composer.texts.toString(), new HashSet<>(asList(buttons)), composer.buttons.keySet());
        return composer;
    }

    /** No stored update, so onStart queries, stores the newer version and opens the screen; the next start offers it without a query. */
    @Test
    public void onStartQueriesStoresNewerVersionAndOpensScreen() throws Exception {
        answer(11);
        ActivityController<MainActivity> main = startMain();
        assertEquals(1, manifestRequests());
        assertEquals(11, storedVersion());
        // A positive "ultima" shows the check time was saved, which is what lets the restart below
        // skip the query.
        assertTrue(prefs().getLong("ultima", -1L) > 0);
        Intent opened = updateScreenStarted(main.get());
        assertNotNull("update screen not opened", opened);
        // Default true, so a missing extra would fail: the start-up open is not a manual one.
        assertFalse(opened.getBooleanExtra("manual", true));

        // "ultima" is still recent, so the stored 11 is offered again and the request count stays
        // at 1.
        main.pause().stop().start().resume();
        ShadowLooper.idleMainLooper();
        assertNotNull("stored update not offered", updateScreenStarted(main.get()));
        assertEquals("a recent check must not query again", 1, manifestRequests());
    }

    /** A stored update not newer than the installed 10 is cleared; an up-to-date answer clears a postponed one. */
    @Test
    public void pendingNotNewerAndUpToDateAnswerClearThePendingUpdate() throws Exception {
        // Stored 10 equals the installed version and a fresh "ultima" blocks a query, so start-up
        // only drops the stale entry.
        prefs().edit().putString("nueva", manifest(10)).putLong("ultima", System.currentTimeMillis()).commit();
        ActivityController<MainActivity> main = startMain();
        assertEquals(-1, storedVersion());
        assertEquals(0, manifestRequests());
        assertNull(updateScreenStarted(main.get()));

        // Removing "ultima" forces a query on the next start; 11 is also postponed for one hour (3
        // 600 000 ms) so the up-to-date answer meets a postponed entry.
        prefs().edit().putString("nueva", manifest(11)).remove("ultima").putInt("aplazada", 11)
                .putLong("aplazadaHasta", System.currentTimeMillis() + 3_600_000L).commit();
        answer(10);
        main.pause().stop().start().resume();
        await("background query", () -> !UpdateExecutors.isChecking.get());
        assertEquals(1, manifestRequests());
        assertEquals(-1, storedVersion());
        assertTrue(prefs().getLong("ultima", -1L) > 0);
        assertNull(updateScreenStarted(main.get()));
    }

    /** fetchUpdate: a bad status, another app's manifest, an APK off the manifest origin and a bad sha256 end in ErrorState. */
    @Test
    public void rejectedManifestsEndInErrorStateWithTheirReason() {
        String apk = server.base() + "/android/exampleapp-1.11.apk";
        // Each case changes one field of a valid manifest and expects its message; the APK case
        // embeds manifestUrl as set in setUp.
        String[][] cases = {
                {manifest("com.otra.app", 11, apk, SHA), "El manifiesto es de otra app."},
                {manifest("com.example.app", 11, "https://otro.example/android/exampleapp-1.11.apk", SHA),
                        "La APK no está en " + AppState.manifestUrl + "."},
                {manifest("com.example.app", 11, apk, "xyz"), "sha256 no válido."},
        };
        for (String[] c : cases) {
            server.answer("/android/version.json", 200, c[0]);
            Object result = new AppState(6).fetchUpdate(10);
            assertTrue(c[1] + " → " + result, result instanceof ErrorState);
            assertEquals(c[1], ((ErrorState) result).mensaje);
        }
        // A 500 status gives its own message, with the status code in the text.
        server.answer("/android/version.json", 500, "{}");
        assertEquals("El servidor ha respondido 500.", ((ErrorState) new AppState(6).fetchUpdate(10)).mensaje);
    }

    /** A manual open shows CheckingState, then the answer: a failure, a new version, then up to date. */
    @Test
    public void manualOpenChecksThenShowsTheAnswer() throws Exception {
        ActualizarActivity screen;
        // Loopback socket with backlog 1 that never accepts: while it is open the check gets no
        // answer, so the first screen is still the checking one.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            AppState.manifestUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/android/version.json";
            screen = open(true).get();
            assertScreen(screen, asList("Buscando actualizaciones", "DemoCorreo 1.0.0"));
        }
        // The socket is closed by now, and the check ends in FailureState with the connection
        // message.
        awaitState(screen, FailureState.class);
        assertScreen(screen, asList("No se ha podido comprobar", "DemoCorreo 1.0.0",
                "No se ha podido conectar con el servidor."), "Reintentar", "Cerrar");

        AppState.manifestUrl = server.base() + "/android/version.json";
        answer(11);
        ActivityController<ActualizarActivity> second = open(true);
        awaitState(second.get(), AvailableState.class);
        h0_2 shown = assertScreen(second.get(), asList("Hay una versión nueva", "DemoCorreo 1.11 · 1,0 MB"),
                "Actualizar", "Más tarde");
        assertTrue(shown.texts.toString(), shown.texts.contains("Arreglos varios"));
        assertEquals(11, storedVersion());

        answer(10);
        // newIntent with manual true on the open screen runs a new check; the answer 10 is not
        // newer, so the screen turns up to date and the stored 11 is cleared.
        second.newIntent(new Intent(app, ActualizarActivity.class).putExtra("manual", true));
        awaitState(second.get(), UpToDateState.class);
        assertScreen(second.get(), asList("Tienes la última versión", "DemoCorreo 1.0.0"), "Cerrar");
        assertEquals(-1, storedVersion());
    }

    /** The download and install states show their title, subtitle and buttons; back postpones and closes. */
    @Test
    public void downloadAndInstallStatesShowTheirTextsAndButtons() throws Exception {
        prefs().edit().putString("nueva", manifest(11)).commit();
        ActualizarActivity screen = open(false).get();
        // No await: a stored update opened non-manually is shown as AvailableState at once,
        // without a query.
        assertTrue(screen.getViewModel().state.getValue() instanceof AvailableState);
        UpdateInfo v = ((AvailableState) screen.getViewModel().state.getValue()).version;
        UpdateViewModel model = screen.getViewModel();

        model.updateState(new PermissionState(v));
        assertScreen(screen, asList("Falta un permiso", "Para instalar la 1.11"), "Dar permiso", "Más tarde");
        model.updateState(new DownloadingState(v, 524288L, 1048576L));
        // 524288 of 1048576 bytes gives 50 % and 0,5 MB of 1,0 MB, with a comma as decimal mark.
        assertScreen(screen, asList("Descargando la 1.11", "50 % · 0,5 MB de 1,0 MB"), "Cancelar");
        model.updateState(new InstallingState(v));
        assertScreen(screen, asList("Instalando la 1.11", "En la pantalla de Android"), "Volver a abrir el instalador");
        model.updateState(new FailureState(v, "No se ha podido descargar", "Sin conexión."));
        assertScreen(screen, asList("No se ha podido descargar", "DemoCorreo 1.11", "Sin conexión."),
                "Reintentar", "Descargarla en el navegador", "Más tarde");

        // Back on a failure still postpones the offered version 11 and finishes the screen.
        screen.onBackPressed();
        composed(screen);
        assertEquals(11, prefs().getInt("aplazada", -1));
        assertTrue("screen not closed", screen.isFinishing());
    }

    /** "Más tarde" postpones the version for 24 h and closes the screen; onStart then does not offer it. */
    @Test
    public void masTardePostponesClosesAndIsNotOfferedAgain() throws Exception {
        prefs().edit().putString("nueva", manifest(11)).commit();
        ActivityController<ActualizarActivity> controller = open(false);
        ActualizarActivity screen = controller.get();
        h0_2 shown = assertScreen(screen, asList("Hay una versión nueva", "DemoCorreo 1.11 · 1,0 MB"), "Actualizar", "Más tarde");
        long before = System.currentTimeMillis();
        shown.buttons.get("Más tarde").invoke();
        composed(screen);
        assertEquals(11, prefs().getInt("aplazada", -1));
        long until = prefs().getLong("aplazadaHasta", 0L);
        // The deadline must fall 24 h (86 400 000 ms) after some moment between before and now.
        assertTrue(until >= before + 86_400_000L && until <= System.currentTimeMillis() + 86_400_000L);
        assertTrue(screen.getViewModel().state.getValue() instanceof Sink);
        assertTrue("screen not closed", screen.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(0, ActualizarActivity.counter.get());

        // No "ultima" was stored, so start-up queries and stores 11 again, yet the postponed 11
        // opens no screen.
        answer(11);
        ActivityController<MainActivity> main = startMain();
        assertEquals(1, manifestRequests());
        assertEquals(11, storedVersion());
        assertNull("postponed version offered", updateScreenStarted(main.get()));
    }

    /** Creating the view model deletes cached APKs not newer than the installed 10 and keeps a newer one. */
    @Test
    public void creatingTheViewModelPrunesStaleApks() throws Exception {
        File dir = new File(app.getCacheDir(), "actualizacion");
        assertTrue(dir.mkdirs());
        // Versions 9 and 10 are not newer than the installed 10, and notas.txt is not an APK; all
        // three must go while gamzymail-11.apk stays.
        File[] stale = {new File(dir, "gamzymail-9.apk"), new File(dir, "gamzymail-10.apk"), new File(dir, "notas.txt")};
        File newer = new File(dir, "gamzymail-11.apk");
        for (File f : stale) assertTrue(f.createNewFile());
        assertTrue(newer.createNewFile());
        prefs().edit().putString("nueva", manifest(11)).commit();

        open(false);
        // Pruning may finish after setup returns, so the test polls for it.
        await("pruning", () -> !stale[0].exists() && !stale[1].exists() && !stale[2].exists());
        assertTrue(newer.exists());
    }
}
