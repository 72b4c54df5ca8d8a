package com.ralvodor.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.WindowInsetsController;
import android.webkit.CookieManager;

import androidx.work.WorkManager;

import app.webview.ColorBarDrawable;

import com.getcapacitor.MessageHandler;
import com.ralvodor.mail.actualizar.ActualizarActivity;

import java.util.concurrent.TimeUnit;

import mail.notify.MailNotifier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import testsupport.LocalServer;

/** Each AppNativa method called by the page through the bridge's JS entry. */
@RunWith(RobolectricTestRunner.class)
public class PluginMethodsTest {
    private static final String POST = Manifest.permission.POST_NOTIFICATIONS;
    private static final String PREFIX = "window.Capacitor&&window.Capacitor.fromNative(";
    private Application app;
    private MainActivity activity;
    private ShadowNotificationManager notifications;
    private int lastId;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A recent update check keeps onStart from querying the update manifest.
        app.getSharedPreferences("actualizacion", 0).edit().putLong("ultima", System.currentTimeMillis()).commit();
        WorkManager.getInstance(app).cancelUniqueWork("correo");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        notifications = shadowOf(app.getSystemService(NotificationManager.class));
    }

    /** Calls a plugin method as the page does; returns its answer, or null when none was sent yet. */
    private JSONObject call(String method, String options) throws Exception {
        MessageHandler entry = (MessageHandler) shadowOf(activity.B.k).getJavascriptInterface("androidBridge");
        entry.postMessage("{\"callbackId\":\"" + (++lastId) + "\",\"pluginId\":\"GamzyMail\",\"methodName\":\""
                + method + "\",\"options\":" + options + "}");
        return answer();
    }

    private JSONObject answer() throws Exception {
        ShadowLooper.idleMainLooper();
        String js = shadowOf(activity.B.k).getLastEvaluatedJavascript();
        if (js == null || !js.startsWith(PREFIX)) return null;
        JSONObject json = new JSONObject(js.substring(PREFIX.length(), js.length() - 1));
        return json.getString("callbackId").equals(String.valueOf(lastId)) ? json : null;
    }

    private JSONObject data(JSONObject answer) throws Exception {
        assertNotNull("no answer", answer);
        assertTrue(answer.toString(), answer.getBoolean("success"));
        return answer.getJSONObject("data");
    }

    private void assertState(JSONObject answer, boolean activadas, String permiso) throws Exception {
        JSONObject data = data(answer);
        assertEquals(answer.toString(), activadas, data.getBoolean("activadas"));
        assertEquals(answer.toString(), permiso, data.getString("permiso"));
    }

    private boolean enabledPref() {
        return app.getSharedPreferences("avisos", 0).getBoolean("activadas", false);
    }

    /** The stand-in WorkManager runs unique work on a thread named after it. */
    private static boolean correoScheduled(boolean expected) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            boolean alive = Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(t -> t.getName().equals("correo") && t.isAlive());
            if (alive == expected) return true;
            Thread.sleep(10);
        }
        return false;
    }

    private void answerPermission(int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("permission not requested", request);
        assertEquals(POST, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, new String[]{POST}, new int[]{result});
    }

    /** Asks POST_NOTIFICATIONS, then stores the choice, schedules "correo", fetches and answers. */
    @Test
    public void activarNotificacionesAsksPermissionSchedulesAndFetches() throws Exception {
        notifications.setNotificationsEnabled(false);
        CookieManager.getInstance().setCookie("https://buzon.example", "sesion=abc");
        try (LocalServer server = new LocalServer().serveWebMail()) {
            server.answer("/api/app/avisos", 503, "");
            assertNull("answered before the permission", call("activarNotificaciones", "{}"));
            shadowOf(app).grantPermissions(POST);
            notifications.setNotificationsEnabled(true);
            answerPermission(PackageManager.PERMISSION_GRANTED);
            assertState(answer(), true, "concedido");
            assertTrue(enabledPref());
            assertTrue("correo not scheduled", correoScheduled(true));
            MailNotifier.INSTANCE.getFetchExecutor().submit(() -> { }).get(20, TimeUnit.SECONDS);
            assertTrue(server.requests.toString(), server.requests.stream()
                    .anyMatch(r -> r.startsWith("/api/app/avisos") && r.endsWith("sesion=abc")));
        } finally {
            WorkManager.getInstance(app).cancelUniqueWork("correo");
        }
    }

    /** Permission refused: the call still answers, with notifications off, denied and nothing scheduled. */
    @Test
    public void activarNotificacionesRefused() throws Exception {
        notifications.setNotificationsEnabled(false);
        app.getSharedPreferences("avisos", 0).edit().putBoolean("activadas", true).commit();
        assertNull(call("activarNotificaciones", "{}"));
        answerPermission(PackageManager.PERMISSION_DENIED);
        assertState(answer(), false, "denegado");
        assertFalse(enabledPref());
        assertEquals("denied", app.getSharedPreferences("PluginPermStates", 0).getString(POST, null));
        assertTrue(correoScheduled(false));
    }

    /** With the permission already held, enabling answers at once; disabling stores false and cancels. */
    @Test
    public void desactivarNotificacionesCancelsTheWork() throws Exception {
        shadowOf(app).grantPermissions(POST);
        assertState(call("activarNotificaciones", "{}"), true, "concedido");
        assertNull("asked again for a held permission", shadowOf(activity).getLastRequestedPermission());
        assertTrue(correoScheduled(true));
        assertState(call("desactivarNotificaciones", "{}"), false, "concedido");
        assertFalse(enabledPref());
        assertTrue("correo still scheduled", correoScheduled(false));
    }

    /** The switch is the stored choice AND the system answer; permiso follows the permission state. */
    @Test
    public void estadoNotificaciones() throws Exception {
        SharedPreferences avisos = app.getSharedPreferences("avisos", 0);
        avisos.edit().putBoolean("activadas", true).commit();
        assertState(call("estadoNotificaciones", "{}"), true, "concedido");
        notifications.setNotificationsEnabled(false);
        assertState(call("estadoNotificaciones", "{}"), false, "preguntar");
        shadowOf(app).grantPermissions(POST);
        assertState(call("estadoNotificaciones", "{}"), false, "denegado");
        notifications.setNotificationsEnabled(true);
        avisos.edit().putBoolean("activadas", false).commit();
        assertState(call("estadoNotificaciones", "{}"), false, "concedido");
    }

    /** Opens the update screen as a manual check. */
    @Test
    public void buscarActualizacionesOpensTheUpdateScreen() throws Exception {
        data(call("buscarActualizaciones", "{}"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ActualizarActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("manual", false));
    }

    /** Opens the app's notification settings, or the app details when those cannot open. */
    @Test
    public void abrirAjustesNotificaciones() throws Exception {
        data(call("abrirAjustesNotificaciones", "{}"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.getAction());
        assertEquals("com.ralvodor.mail", started.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.ralvodor.mail"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "com.android.settings.Details";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(details, info);
        shadowOf(app).checkActivities(true);
        data(call("abrirAjustesNotificaciones", "{}"));
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals(Uri.parse("package:com.ralvodor.mail"), started.getData());
    }

    /** Version and package from the manifest. */
    @Test
    public void info() throws Exception {
        JSONObject data = data(call("info", "{}"));
        assertEquals(10L, data.getLong("versionCode"));
        assertEquals("1.0.0", data.getString("versionName"));
        assertEquals("com.ralvodor.mail", data.getString("paquete"));
    }

    /** "oscuro"/"claro" are saved with their colours and repainted; anything else is rejected. */
    @Test
    public void temaSavesAndRepaintsOrRejects() throws Exception {
        SharedPreferences tema = app.getSharedPreferences("tema", 0);
        data(call("tema", "{\"tema\":\"oscuro\"}"));
        assertTrue(tema.getBoolean("oscuro", false));
        assertEquals(-15459288, tema.getInt("barra", 0));
        assertEquals(-15854563, tema.getInt("fondo", 0));
        assertPainted(-15459288, -15854563, true);

        data(call("tema", "{\"tema\":\"claro\",\"barra\":\"#112233\",\"fondo\":\" #445566 \"}"));
        assertFalse(tema.getBoolean("oscuro", true));
        assertEquals(0xFF112233, tema.getInt("barra", 0));
        assertEquals(0xFF445566, tema.getInt("fondo", 0));
        assertPainted(0xFF112233, 0xFF445566, false);

        data(call("tema", "{\"tema\":\"claro\",\"barra\":\"rojo\"}"));
        assertEquals(-657414, tema.getInt("barra", 0));
        assertEquals(-1, tema.getInt("fondo", 0));

        for (String options : new String[]{"{\"tema\":\"Claro\"}", "{}"}) {
            JSONObject answer = call("tema", options);
            assertNotNull(options, answer);
            assertFalse(answer.getBoolean("success"));
            assertEquals("tema tiene que ser «claro» u «oscuro»", answer.getJSONObject("error").getString("message"));
        }
        assertFalse(tema.getBoolean("oscuro", true));
    }

    private void assertPainted(int barra, int fondo, boolean oscuro) {
        ColorBarDrawable background = (ColorBarDrawable) activity.getWindow().getDecorView().getBackground();
        assertEquals(barra, background.colorBarra);
        assertEquals(fondo, background.colorRelleno);
        assertEquals(fondo, shadowOf(activity.B.k).getBackgroundColor());
        int light = activity.getWindow().getInsetsController().getSystemBarsAppearance()
                & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        assertEquals(oscuro, light == 0);
    }
}
