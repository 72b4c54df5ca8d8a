/*
 * Gives the web layer native control of mail notifications, update checks, system settings, app
 * info, theme colours and link routing. The notification methods share the "activadas" flag in the
 * "avisos" preferences, and estado() builds the state object that the enable, disable and query
 * calls send back to the web side. tema() saves colours in the "tema" preferences under the keys
 * and defaults that MainActivity.onCreate reads. Work that touches the activity window or the
 * WebView is moved to the UI thread, either through runOnUiThread or by posting to the WebView.
 */
package com.ralvodor.mail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import com.ralvodor.mail.actualizar.ActualizarActivity;
import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.PermissionState;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.annotation.Permission;
import com.getcapacitor.annotation.PermissionCallback;

import common.Results;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.atomic.AtomicInteger;

import launcher.UpdateLauncher;

import n5.j_2;
import kotlin.Unit;

import app.mail.nav.LinkRouter;

import mail.notify.MailNotifier;

import app.mail.support.MailSupport;

import util.Compat;

import androidx.core.app.NotificationManagerCompat;

import app.webview.ThemeColors;

/**
 * Plugin nativo propio. Al no ser de Capacitor, lo registra MainActivity al
 * arrancar.
 */
@CapacitorPlugin(
    name = "GamzyMail",
    permissions = {
        @Permission(alias = "notificaciones", strings = {Manifest.permission.POST_NOTIFICATIONS})
    }
)
public final class AppNativa extends Plugin {

    /** Estado de los avisos, para saber desde la web si están o no activados. */
    private final JSObject estado() {
        MailNotifier n = MailNotifier.INSTANCE;
        Context ctx = getContext();

        // The switch the web page shows is the stored choice ANDed with this system answer, so a
        // stored true reads as off once notifications are blocked in the system.
        boolean sistema = NotificationManagerCompat.from(ctx).areNotificationsEnabled();

        String permiso;
        // Below API 33 there is no runtime notification permission to request, so a blocked state
        // can only be "denegado". From 33 on, a GRANTED or DENIED state with notifications still
        // off also means "denegado", and any other state means "preguntar".
        if (sistema)                       permiso = "concedido";
        else if (Build.VERSION.SDK_INT < 33) permiso = "denegado";
        else {
            PermissionState estado = getPermissionState("notificaciones");
            permiso = estado == PermissionState.GRANTED || estado == PermissionState.DENIED
                    ? "denegado" : "preguntar";
        }

        JSObject info = new JSObject();
        // La elección es la de este interruptor; el permiso lo describe Android.
        Context contextoPrefs = getContext();
        SharedPreferences prefs = contextoPrefs.getSharedPreferences("avisos", Context.MODE_PRIVATE);
        info.f("activadas", prefs.getBoolean("activadas", false) && sistema);
        info.e("permiso", permiso);
        return info;
    }

    /** Alta: pide permiso si falta y, en cuanto lo tiene, enciende la consulta. */
    @PluginMethod
    public final void activarNotificaciones(PluginCall call) {
        // The callback name passed to requestPermissionForAlias must match the @PermissionCallback
        // method name exactly; renaming alPedirPermiso without updating the string breaks enabling
        // on API 33 and above.
        if (Build.VERSION.SDK_INT < 33
                || getPermissionState("notificaciones") == PermissionState.GRANTED) {
            alPedirPermiso(call);
        } else {
            requestPermissionForAlias("notificaciones", call, "alPedirPermiso");
        }
    }

    /**
     * Respuesta a la petición de permiso, o llamada directa cuando no hace
     * falta pedirlo: guarda si los avisos quedan activados y los programa.
     */
    @PermissionCallback
    private final void alPedirPermiso(PluginCall call) {
        Context ctx = getContext();
        SharedPreferences prefs = ctx.getSharedPreferences("avisos", Context.MODE_PRIVATE);

        MailNotifier n = MailNotifier.INSTANCE;

        // Stores the real system result rather than true, so a refused permission leaves
        // "activadas" false and estado() reports it as off.
        boolean permitido = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        prefs.edit().putBoolean("activadas", permitido).apply();

        Context ctx2 = getContext();
        MailNotifier.scheduleWork(ctx2);
        // SharedPreferences.apply updates the in-memory values at once, so this reads back the
        // value just written. The immediate fetchIfDue call, with 0 where MainActivity passes 60
        // 000 and 30 000, only happens when enabling actually succeeded.
        if (prefs.getBoolean("activadas", false)) {
            Context ctx3 = getContext();
            n.fetchIfDue(ctx3, 0L);
        }
        call.g(estado());
    }

    /** Baja: apaga la consulta sin abrir los ajustes. */
    @PluginMethod
    public final void desactivarNotificaciones(PluginCall call) {
        MailNotifier n = MailNotifier.INSTANCE;

        Context ctx = getContext();
        SharedPreferences prefs = ctx.getSharedPreferences("avisos", Context.MODE_PRIVATE);
        // The flag is written before scheduleWork is called again, the same order that
        // alPedirPermiso uses.
        prefs.edit().putBoolean("activadas", false).apply();
        MailNotifier.scheduleWork(ctx);
        call.g(estado());
    }

    /** Para el interruptor de la pantalla de Notificaciones. */
    @PluginMethod
    public final void estadoNotificaciones(PluginCall call) {
        call.g(estado());
    }

    /** Comprueba si hay versión nueva desde la propia app. */
    @PluginMethod
    public final void buscarActualizaciones(PluginCall call) {
        Activity act = getActivity();
        if (act == null) {
            call.e("Sin pantalla", null, null);
            return;
        }
        // La comprobación se lanza en el hilo de la pantalla.
        act.runOnUiThread(() -> runUpdateCheck((AppCompatActivity) act));
        // call.f() runs right after the check is posted and passes nothing about its outcome. The
        // lambda casts the activity to AppCompatActivity, so the host activity must be one.
        call.f();
    }

    /** Abre los ajustes de notificaciones de la app en el sistema. */
    @PluginMethod
    public final void abrirAjustesNotificaciones(PluginCall call) {
        Activity act = getActivity();
        if (act == null) {
            call.e("Sin pantalla", null, null);
            return;
        }
        Object error;
        try {
            act.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName()));
            // When the first intent fails, error holds the caught failure and j_2.a decides
            // whether the fallback runs. A failure of the fallback is also swallowed, so call.f()
            // is reached in every case.
            error = Unit.INSTANCE;
        } catch (Throwable t) {
            error = Results.failure(t);
        }
        if (j_2.a(error) != null) {
            // Si no se pudo: al menos los ajustes de la app.
            try {
                act.startActivity(new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + getContext().getPackageName())));
            } catch (Throwable t) {
                Results.failure(t);
            }
        }
        call.f();
    }

    /** Versión y paquete de la app. */
    @PluginMethod
    public final void info(PluginCall call) {
        JSObject resultado = new JSObject();

        Context ctx = getContext();
        resultado.c("versionCode", Compat.versionCode(ctx));
        Context ctx2 = getContext();
        Object versionName;
        try {
            versionName = ctx2.getPackageManager()
                    .getPackageInfo(ctx2.getPackageName(), 0).versionName;
        } catch (Throwable t) {
            versionName = Results.failure(t);
        }
        // A caught failure leaves versionName as a Result.Failure, which is treated as null
        // here and then sent as an empty string.
        String name = (String) (versionName instanceof kotlin.Result.Failure ? null : versionName);
        resultado.e("versionName", name == null ? "" : name);
        resultado.e("paquete", getContext().getPackageName());
        call.g(resultado);
    }


    /** Lo que ocurre cuando el WebView va a ir a otra URL. */
    @Override
    public Boolean shouldOverrideLoad(Uri url) {
        String address = url.toString();
        // The cases follow the ordinal order of the constants returned by LinkRouter.classify, so
        // reordering that enum silently changes routing. TRUE stops the WebView load, FALSE lets
        // it continue, and null leaves the decision to Capacitor's default handling.
        switch (LinkRouter.classify(address).ordinal()) {
            case 0:
                return Boolean.FALSE;

            case 1:
                // When buildWebMailUrl returns null, the navigation is still cancelled and nothing
                // else is loaded.
                String redirect = LinkRouter.buildWebMailUrl(address);
                if (redirect != null) {
                    Bridge bridge = this.bridge;
                    if (bridge != null) {
                        View webView = bridge.k;
                        if (webView != null) {
                            // Posting delays the new load until after this callback has returned
                            // and the current navigation is cancelled.
                            webView.post(() -> loadUrl(this, redirect));
                        }
                    }
                }
                // Se cancela la navegación actual; la nueva URL se carga aparte.
                return Boolean.TRUE;

            case 2:
                Context ctx = getContext();
                MailSupport.openLink(ctx, url);
                return Boolean.TRUE;

            case 3:
                return Boolean.TRUE;
            case 4:
                return null;
        }
        // Unreachable while the enum keeps exactly five constants; adding one without a case here
        // makes navigation throw.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // Validates "tema" and saves the theme only when it is exactly "claro" or "oscuro". The
    // optional "barra" and "fondo" colours fall back to a fixed pair for each mode, and those
    // pairs must stay equal to the defaults MainActivity.onCreate uses. For example,
    // {tema:"oscuro"} with no colours stores oscuro=true and the dark pair for both colours. A
    // missing "tema", or "Claro" in a different case, reaches an error call.
    @PluginMethod
    public final void tema(PluginCall call) {
        String t = call.d("tema", null);
        boolean oscuro;
        if (t != null) {
            // Each hash case still checks equals, so another string that shares a hash falls to
            // the error call instead of being accepted.
            switch (t.hashCode()) {
                case 94742869:
                    if (t.equals("claro")) { oscuro = false; break; }
                    call.e("tema tiene que ser «claro» u «oscuro»", null, null);
                    return;
                case -1007861229:
                    if (t.equals("oscuro")) { oscuro = true; break; }
                    call.e("tema tiene que ser «claro» u «oscuro»", null, null);
                    return;
                default:
                    call.e("tema tiene que ser «claro» u «oscuro»", null, null);
                    return;
            }
            Integer color;
            int barra = (color = Results.parseColor(call.d("barra", null))) != null ? color.intValue()
                    : (oscuro ? -15459288 : -657414);
            int fondo = (color = Results.parseColor(call.d("fondo", null))) != null ? color.intValue()
                    : (oscuro ? -15854563 : -1);
            ThemeColors tema = new ThemeColors(barra, fondo, oscuro);

            Context ctx = getContext();
            // The preferences are written before the repaint is posted, so the saved theme is kept
            // even when no activity is attached and only the repaint is skipped.
            ctx.getSharedPreferences("tema", Context.MODE_PRIVATE).edit()
                    .putBoolean("oscuro", oscuro)
                    .putInt("barra", barra)
                    .putInt("fondo", fondo)
                    .apply();

            Activity act = getActivity();
            if (act != null) {
                act.runOnUiThread(() -> applyTheme((AppCompatActivity) act, tema, this));
            }
            call.f();
            return;
        }
        call.e("tema tiene que ser «claro» u «oscuro»", null, null);
    }

    /** Repinta las barras y el fondo del WebView con el tema recién pedido. */
    private static void applyTheme(AppCompatActivity act, ThemeColors tema, AppNativa cap) {
        Results.applyState(act, tema);
        Bridge bridge = cap.bridge;
        if (bridge != null) {
            WebView view = bridge.k;
            if (view != null) {
                // The WebView background is painted separately because Results.applyState receives
                // only the activity, not the WebView.
                view.setBackgroundColor(tema.backgroundColor);
            }
        }
    }

    /** Abre la comprobación de actualizaciones. */
    private static void runUpdateCheck(AppCompatActivity act) {
        AtomicInteger counter = ActualizarActivity.counter;
        // Passes true here, while MainActivity.onStart calls the same launcher with false.
        UpdateLauncher.open(act, true);
    }

    // Carga la URL en el WebView del bridge, si lo hay.
    private static void loadUrl(AppNativa cap, String url) {
        // Both the bridge and its WebView can be null when this runs, and in that case the
        // redirect is dropped without notice.
        Bridge bridge = cap.bridge;
        if (bridge != null) {
            WebView wv = bridge.k;
            if (wv != null) wv.loadUrl(url);
        }
    }
    public static final int $stable = 8;
}
