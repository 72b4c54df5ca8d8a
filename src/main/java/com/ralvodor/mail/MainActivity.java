/*
 * Hosts the Capacitor WebView and connects it to the rest of the app. onCreate applies the saved
 * theme, registers AppNativa, installs the WebView client, dark mode, cookies and download
 * handling, then loads a pending URL or the launch intent. onStart and onStop switch MailNotifier
 * between foreground and background and run the update check. handleIntent and buildMailtoUrl turn
 * view, send and mailto intents into a URL that is loaded in the WebView. Each intent is rewritten
 * to ACTION_MAIN after it is handled so that it is not processed twice.
 */
package com.ralvodor.mail;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.webview.NavigationBarContrast;

import b5.l_2;

import app.update.MethodReference;

import kotlin.text.Regex;

import com.ralvodor.mail.actualizar.ActualizarActivity;
import com.getcapacitor.Bridge;
import com.getcapacitor.BridgeActivity;

import common.Results;

import app.mail.nav.AddressFunction;

import downloads.DownloadState;

import app.webview.SystemBarInsetsListener;

import app.webview.StatusBarContrast;

import e3.d_2;

import h3.c0_2;
import h3.e0_2;
import h3.l0_2;

import launcher.UpdateLauncher;

import app.mail.nav.LinkRouter;
import app.mail.nav.ManifestParser;
import app.mail.nav.UpdateInfo;

import mail.notify.MailNotifier;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.collections.builders.ListBuilder;

import app.accessibility.PlatformApis;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

import app.webview.support.CompatAdapter;

import app.mail.support.MailSupport;

import app.update.StatusQueryRunnable;
import app.update.UpdateExecutors;

import util.Compat;

import androidx.core.app.NotificationManagerCompat;

import text.Strings;
import kotlin.text.StringsKt;

import app.webview.ActivityTask;
import app.webview.AttachmentDownloadListener;
import app.webview.BackHandler;
import app.webview.EventReceiver;
import app.webview.MailWebViewClient;

/**
 * Actividad principal: el WebView de Capacitor con el plugin propio, el tema
 * guardado, los enlaces que llegan por intención y las descargas.
 */
public final class MainActivity extends BridgeActivity {
    public static final ArrayList crashTimes = new ArrayList<>();

    /**
     * Deferred with post, so the ActivityTask with argument 1 runs on the UI thread after the
     * configuration change has been handled. onCreate posts the same task type with argument 0.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        View decor = getWindow().getDecorView();
        decor.post(new ActivityTask(this, 1));
    }

    /** Tras caerse el renderizador: se anota la caída, se guarda la URL propia y se recrea. */
    public final void rehacerTrasCaida() {
        crashTimes.add(SystemClock.uptimeMillis());
        String url = B != null ? B.k.getUrl() : null;
        pendingUrl = LinkRouter.isAppLink(url) ? url : null;
        getWindow().getDecorView().post(new ActivityTask(this, 2));
    }

    // ---------------------------------------------------------------- ciclo de vida

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // El tema guardado se aplica antes de pintar nada.
        SharedPreferences temaGuardado = getSharedPreferences("tema", Context.MODE_PRIVATE);
        boolean oscuro = temaGuardado.getBoolean("oscuro", false);
        temaGuardado.getInt("barra", oscuro ? -15459288
                : -657414);
        // These fallback colours must stay equal to the ones in AppNativa.tema, so a first launch
        // and an explicit theme choice without colours look the same.
        int fondo = temaGuardado.getInt("fondo", oscuro ? -15854563 : -1);
        // The dark style is chosen only below API 31; from 31 on, d_2 is used instead of l_2.
        if (oscuro && Build.VERSION.SDK_INT < 31) setTheme(R.style.AppTheme_NoActionBarLaunch_Oscuro);

        l_2 barras = Build.VERSION.SDK_INT >= 31 ? new d_2(this)
                    : new l_2(this);
        barras.d();

        barras.g(new KeepSplashCondition(this));

        // Los plugins nativos a medida se meten aquí, al ser ajenos a Capacitor.
        ((ArrayList) E.d).add(AppNativa.class);
        // When the activity is being restored, or the launch intent carries that flag bit, the
        // intent becomes a data-less ACTION_MAIN. handleIntent then finds no URL in it, so an old
        // view or send intent is not opened again.
        if (savedInstanceState != null || (getIntent().getFlags() & 0x100000) != 0) {
            // Se limpia la intención para no volver a procesarla.
            setIntent(new Intent(getIntent()).setData(null).setAction(Intent.ACTION_MAIN));
        }
        // The plugin list entry and the cleaned-up intent must both be in place before
        // BridgeActivity.onCreate runs, since that is where the bridge is set up.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        Results.prepareWindow(window);
        if (Build.VERSION.SDK_INT < 35) {
            // Barras transparentes para que el contenido se pinte bajo ellas.
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            StatusBarContrast.disable(window);
            NavigationBarContrast.disable(window);
        }
        View decorView = window.getDecorView();
        SystemBarInsetsListener escuchaVistas = new SystemBarInsetsListener(9);
        WeakHashMap vistas = l0_2.a;
        e0_2.i(decorView, escuchaVistas);
        c0_2.c(decorView);
        // Without a bridge, everything below is skipped: the WebView client, download receiver,
        // initial URL and back handling.
        Bridge bridge = B;
        if (bridge == null) return;
        WebView webView = bridge.k;
        MailWebViewClient cliente = new MailWebViewClient(
                bridge,
                new MethodReference(0, this, MainActivity.class, "rehacerTrasCaida", "rehacerTrasCaida()V", 0, 0, 2),
                new SplashOrSheetAction(1, this)
        );
        // The same client object is stored on the bridge and installed on the WebView, so both
        // refer to a single instance.
        bridge.o = cliente;
        webView.setWebViewClient(cliente);
        // Sin efecto al pasarse del borde.
        webView.setOverScrollMode(2);
        webView.setBackgroundColor(fondo);
        // Any failure while enabling dark rendering is swallowed, so the WebView still loads.
        // FORCE_DARK is tried only when ALGORITHMIC_DARKENING is not supported.
        try {
            // Oscurecimiento de las páginas en modo oscuro, con la API que admita
            // el WebView.
            if (Compat.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                WebSettings ajustes = webView.getSettings();
                if (WebViewFeatureInternal.ALGORITHMIC_DARKENING.b()) WebSettingsCompat.getAdapter(ajustes).disableAlgorithmicDarkening();
                else throw WebViewFeatureInternal.getUnsupportedOperationException();
            } else if (Compat.isFeatureSupported("FORCE_DARK")) {
                WebSettings ajustes = webView.getSettings();
                ApiFeature.Q forzado = WebViewFeatureInternal.FORCE_DARK;
                if (forzado.a()) {
                    PlatformApis.setForceDark(ajustes);
                } else {
                    if (forzado.b()) WebSettingsCompat.getAdapter(ajustes).disableForceDark();
                    else throw WebViewFeatureInternal.getUnsupportedOperationException();
                }
            }
        } catch (Throwable t) {
            Results.failure(t);
        }
        // Se aceptan las cookies, también las de terceros.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        CookieManager.getInstance().setAcceptCookie(true);
        // Descargas: el listener del WebView y el receptor de las terminadas.
        DownloadState dl = new DownloadState(this);
        webView.setDownloadListener(new AttachmentDownloadListener(dl));
        // Desde Android 13 hay que indicar con qué alcance se registra el receptor.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver((EventReceiver) dl.receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), null, null, 2);
        } else {
            registerReceiver((EventReceiver) dl.receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), null, null, 0);
        }
        // Assigned only after the receiver has been registered. If registration throws, the field
        // stays null and onDestroy does not try to unregister.
        downloadHelper = dl;
        getWindow().getDecorView().post(new ActivityTask(this, 0));

        // Una URL pendiente se carga nada más arrancar; si no, la de la intención.
        String url = pendingUrl;
        // The static pendingUrl outlives the activity instance and is cleared as soon as it is
        // used, so it loads once and takes precedence over the intent. On a restore without a
        // pending URL, nothing is loaded here.
        if (url != null) {
            pendingUrl = null;
            webView.loadUrl(url);
        } else if (savedInstanceState == null) {
            Intent element = getIntent();
            handleIntent(element);
        }

        // Gestión del botón Atrás.
        ((androidx.activity.OnBackPressedDispatcher) onBackPressedDispatcherDelegate.getValue()).addCallback(this, new BackHandler(this, 0));
    }

    @Override
    public final void onDestroy() {
        DownloadState descargas = downloadHelper;

        // Unregistering is wrapped because unregisterReceiver throws for a receiver that is not
        // registered; the field is cleared either way.
        if (descargas != null) {
            try {
                ((MainActivity) descargas.activity)
                        .unregisterReceiver((EventReceiver) descargas.receiver);
            } catch (Throwable t) {
                Results.failure(t);
            }
        }
        downloadHelper = null;
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each intent delivered to the running activity goes through the same routing as the
        // launch intent.
        handleIntent(intent);
    }

    /** Las cookies se guardan en disco al salir de primer plano. */
    @Override
    public final void onPause() {
        super.onPause();
        try {
            CookieManager.getInstance().flush();
        } catch (Throwable t) {
            Results.failure(t);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Actualizaciones: si hay guardada una versión más nueva y no aplazada, se
        // ofrece; si no, se consulta en segundo plano como mucho cada seis horas.
        ExecutorService ejecutor = UpdateExecutors.executor;
        Context aplicacion = getApplicationContext();
        CompatAdapter adaptador = new CompatAdapter(aplicacion);
        // An update stored as pending that is newer than the installed version and not postponed
        // opens the update screen, and the labelled break then skips the background query. A
        // postponed update falls through to the query. A stored update that is not newer is
        // cleared.
        long actual = Compat.versionCode(aplicacion);
        UpdateInfo pendiente = adaptador.getPendingUpdate();
        comprobacion: {
            if (pendiente != null) {
                Regex patron = ManifestParser.VERSION_NAME_PATTERN;
                int version = pendiente.versionCode;
                if (version > actual) {
                    if (!CompatAdapter.isPostponed(adaptador, version)) {
                        AtomicInteger contador = ActualizarActivity.counter;
                        UpdateLauncher.open(this, false);
                        break comprobacion;
                    }
                } else {
                    // La guardada ya no es más nueva: se olvida.
                    adaptador.storePendingUpdate(null);
                }
            }
            Regex patron = ManifestParser.VERSION_NAME_PATTERN;
            long ahora = System.currentTimeMillis();
            long ultima = ((SharedPreferences) adaptador.target).getLong("ultima", -1L);
            // The limit is six hours in milliseconds. A last check at 1 000 and a current time of
            // 21 600 999 is still recent. A value of -1 means no check has been recorded, and a
            // timestamp in the future, after the clock has moved back, also counts as not recent,
            // so a query runs.
            boolean reciente = ultima >= 0 && ahora >= ultima && ahora - ultima < 21600000L;
            if (!reciente) {
                // compareAndSet keeps two onStart calls from starting parallel queries. The
                // WeakReference lets the activity be collected while the query is still running.
                if (UpdateExecutors.isChecking.compareAndSet(false, true)) {
                    WeakReference referencia = new WeakReference(this);
                    UpdateExecutors.executor.execute(new StatusQueryRunnable(aplicacion, actual, adaptador, referencia));
                }
            }
        }
        // Con la app en pantalla se cancelan los avisos ya mostrados.
        MailNotifier notifier = MailNotifier.INSTANCE;

        // Set to true while the activity is visible and back to false in onStop. The two calls
        // pass 60 000 and 30 000 respectively to fetchIfDue.
        notifier.setInitialSync(true);
        try {
            NotificationManagerCompat.from(this).cancelAll();
        } catch (Throwable t) {
            Results.failure(t);
        }
        notifier.fetchIfDue(this, 60_000L);
    }

    /** Al ocultarse, vuelve la consulta de avisos. */
    @Override
    public final void onStop() {
        super.onStop();
        try {
            CookieManager.getInstance().flush();
        } catch (Throwable t) {
            Results.failure(t);
        }
        MailNotifier notifier = MailNotifier.INSTANCE;

        notifier.setInitialSync(false);
        notifier.fetchIfDue(this, 30_000L);
    }

    /**
     * Only VIEW, SENDTO, SEND and SEND_MULTIPLE produce a URL. VIEW or SENDTO with data other than
     * a bare "mailto:" is routed by LinkRouter.classify: ordinal 0 loads directly when it is at
     * most 4096 characters, ordinal 1 is turned into a web-mail URL, and anything else is dropped.
     * VIEW or SENDTO with no data, or with a bare "mailto:", and both SEND actions are built from
     * extras by buildMailtoUrl.
     */
    public final void handleIntent(Intent intent) {
        String url;
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case Intent.ACTION_VIEW:
                case Intent.ACTION_SENDTO: {
                    url = intent.getDataString();
                    if (url != null && !url.equalsIgnoreCase("mailto:")) {
                        switch (LinkRouter.classify(url).ordinal()) {
                            case 0:
                                if (url.length() > 4096) {
                                    url = null;
                                }
                                break;
                            case 1:
                                url = LinkRouter.buildWebMailUrl(url);
                                break;
                            default:
                                url = null;
                                break;
                        }
                        // This break leaves the outer switch, so buildMailtoUrl is reached from
                        // VIEW or SENDTO only when the data is missing or is a bare "mailto:".
                        break;
                    }

                    url = buildMailtoUrl(intent);
                    break;
                }
                case Intent.ACTION_SEND:
                case Intent.ACTION_SEND_MULTIPLE:
                    url = buildMailtoUrl(intent);
                    break;
                default:
                    url = null;
            }
        } else url = null;
        if (url != null) {
            // The intent is neutralised only when something will be loaded, so handling the same
            // Intent object again yields no URL.
            intent.setData(null);
            intent.setAction(Intent.ACTION_MAIN);
            Bridge bridge = B;
            if (bridge != null) {
                WebView webView = bridge.k;
                if (webView != null) webView.loadUrl(url);
            }
        }
    }

    /**
     * Builds a mailto URL from the intent's mailto data plus its EMAIL, CC, BCC, SUBJECT and TEXT
     * extras, then passes it through LinkRouter.buildWebMailUrl. Only the recipient list before
     * the first '?' in the data is used; any subject or body in the data's query is ignored.
     */
    public final String buildMailtoUrl(Intent intent) {
        IntentExtraList extras = new IntentExtraList(this, intent);
        Uri data = intent.getData();
        Collection destinatarios;
        if (data != null && StringsKt.equals(data.getScheme(), "mailto", true)) {
            String ssp = data.getSchemeSpecificPart();
            if (ssp != null) {
                int interrogacion = StringsKt.indexOf(ssp, '?', 0, false);
                // When indexOf returns -1, the whole scheme-specific part is treated as the recipient
                // list; otherwise only the part before that position is used.
                String head = interrogacion == -1 ? ssp : ssp.substring(0, interrogacion);
                Iterable iterable = StringsKt.split(head, new char[]{','}, false, 0);
                ArrayList partes = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (String parte : (Iterable<String>) iterable) {
                    partes.add(StringsKt.trim(parte).toString());
                }
                destinatarios = new ArrayList();
                for (Object elemento : partes) {
                    // Pieces left empty, for example from "a@x,,b@y" or a trailing comma, are
                    // dropped, so only real entries reach the list.
                    if (((String) elemento).length() > 0) destinatarios.add(elemento);
                }
            } else destinatarios = EmptyList.INSTANCE;
        } else destinatarios = EmptyList.INSTANCE;
        Object text;
        try {
            CharSequence charSequenceExtra = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
            if (charSequenceExtra != null) text = charSequenceExtra.toString();
            else text = null;
        } catch (Throwable t) {
            // A failure reading the text extra becomes a Result.Failure, which the next line
            // turns into null so no body is added.
            text = Results.failure(t);
        }
        String cuerpo = (String) (text instanceof kotlin.Result.Failure ? null : text);
        Set set = LinkRouter.externalSchemes;
        List para = CollectionsKt.plus(destinatarios, (Iterable) extras.invoke("android.intent.extra.EMAIL"));
        List<String> cc = (List) extras.invoke("android.intent.extra.CC");
        List<String> bcc = (List) extras.invoke("android.intent.extra.BCC");
        Object asunto;
        try {
            asunto = intent.getStringExtra(Intent.EXTRA_SUBJECT);
        } catch (Throwable t) {
            asunto = Results.failure(t);
        }
        String asuntoTexto = (String) (asunto instanceof kotlin.Result.Failure ? null : asunto);
        Set set2 = LinkRouter.externalSchemes;
        AddressFunction normalizador = new AddressFunction(12);
        List<String> paraLimpio = (List) normalizador.invoke(para);
        List ccLimpio = (List) normalizador.invoke(cc);
        List bccLimpio = (List) normalizador.invoke(bcc);
        ListBuilder consulta = new ListBuilder(10);
        // Query parts are added in the fixed order cc, bcc, subject, body. Only subject and body
        // go through LinkRouter.urlEncode, while cc and bcc are joined with ',' using
        // AddressFunction(13) and AddressFunction(14).
        if (!ccLimpio.isEmpty()) {
            consulta.add("cc=" + CollectionsKt.joinToString(ccLimpio, ",", "", "", -1, "...", new AddressFunction(13)));
        }
        if (!bccLimpio.isEmpty()) {
            consulta.add("bcc=" + CollectionsKt.joinToString(bccLimpio, ",", "", "", -1, "...", new AddressFunction(14)));
        }
        if (asuntoTexto != null) {
            String asuntoRecortado = StringsKt.trim(asuntoTexto).toString();
            // A subject that trim reduces to an empty string is dropped rather than sent as
            // "subject=".
            if (asuntoRecortado != null && asuntoRecortado.length() <= 0) asuntoRecortado = null;
            if (asuntoRecortado != null) {
                consulta.add("subject=".concat(LinkRouter.urlEncode(asuntoRecortado)));
            }
        }
        if (cuerpo != null) {
            if (StringsKt.isBlank(cuerpo)) cuerpo = null;
            if (cuerpo != null) {
                consulta.add("body=".concat(LinkRouter.urlEncode(cuerpo)));
            }
        }
        List consultaFinal = consulta.build();
        String mailto;
        // The URL is null when there are no recipients and no query parts, or when the string
        // built by Strings.concat is longer than 16 000 characters. Because of short-circuiting, mailto
        // is only assigned by the second operand.
        if (paraLimpio.isEmpty() && consultaFinal.isEmpty() ||
                (mailto = Strings.concat("mailto:", CollectionsKt.joinToString(paraLimpio, ",", "", "", -1, "...", new AddressFunction(15)), consultaFinal.isEmpty() ? "" : "?" + CollectionsKt.joinToString(consultaFinal, "&", "", "", -1, "...", null))).length() > 16_000)
            mailto = null;
        if (mailto == null) {
            // Without a usable mailto, VIEW and SENDTO still open the web-mail URL for a bare
            // "mailto:", while SEND actions return null and handleIntent loads nothing.
            if (!Intent.ACTION_VIEW.equals(intent.getAction()) && !Intent.ACTION_SENDTO.equals(intent.getAction()))
                return null;
            return LinkRouter.buildWebMailUrl("mailto:");
        }
        return LinkRouter.buildWebMailUrl(mailto);
    }

    /**
     * Set in onCreate once the download receiver is registered and cleared in onDestroy after it
     * is unregistered.
     */
    public DownloadState downloadHelper;
    public volatile boolean pageShown;
    /**
     * Recorded when the activity object is constructed, before onCreate runs.
     */
    public final long startTime = SystemClock.uptimeMillis();
    public static String pendingUrl;
}
