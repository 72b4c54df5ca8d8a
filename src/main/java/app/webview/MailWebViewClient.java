/*
 * Capacitor WebView client that redirects failed main-frame loads to an error page. showErrorPage
 * loads the address returned by IV_puente.b() and stores the failed address, passed through
 * LinkRouter.safeUrl, in IM_paginaSegura. When a page under that address finishes, onPageFinished
 * hands the dark-theme flag and the stored address to window.gmSinConexion. Connection errors,
 * HTTP 502 to 504 and certificate errors for one host lead there; a lost renderer invokes
 * IV_repuntar, and each committed or finished page invokes IV_recienCargado.
 */
package app.webview;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import kotlin.jvm.functions.Function0;

import com.getcapacitor.Bridge;
import com.getcapacitor.BridgeWebViewClient;

import app.mail.nav.LinkRouter;


import java.util.Set;

import kotlin.text.StringsKt;

import org.json.JSONObject;

import common.Results;


/**El cliente de la WebView, sobre el de Capacitor.<br>
 * Cuando falla la carga de la página principal, lleva a la página de error.*/
public final class MailWebViewClient extends BridgeWebViewClient{
    public final Bridge IV_puente;
    public final Function0 IV_repuntar;
    public final Function0 IV_recienCargado;
    /**
     * Starts at a fixed default and is replaced by each failed address; it is volatile so the
     * value written in an error callback is seen by the later onPageFinished.
     */
    public volatile String IM_paginaSegura;

    public MailWebViewClient(Bridge IV_puente, Function0 IV_repuntar, Function0 IV_recienCargado){
        super(IV_puente);
        this.IV_puente = IV_puente;
        this.IV_repuntar = IV_repuntar;
        this.IV_recienCargado = IV_recienCargado;
        Set IM_hosts = LinkRouter.externalSchemes;
        this.IM_paginaSegura = "https://buzon.example/mail";
    }

    /**Carga la página de error, salvo que la dirección fallida ya sea ella,
     * y guarda la dirección fallida para ofrecerla desde esa página.*/
    public final void showErrorPage(WebView IV_web, String IM_insegura){
            String IM_url = IV_puente.b();
            // Returning when the failed address already starts with the error-page address keeps a
            // failing error page from reloading itself in a loop.
            if(IM_url == null || (IM_insegura != null && IM_insegura.startsWith(IM_url))){
                return;
            }
        // Stored before loading, so it is already set when the error page finishes and hands it to
        // the script.
        IM_paginaSegura = LinkRouter.safeUrl(IM_insegura);
        IV_web.loadUrl(IM_url);
    }

    @Override
    public final void onPageCommitVisible(WebView IV_web, String IS_url){
        super.onPageCommitVisible(IV_web, IS_url);
        this.IV_recienCargado.invoke();
    }

    @Override
    public final void onPageFinished(WebView IV_web, String IS_url){
        super.onPageFinished(IV_web, IS_url);
        String IM_url = IV_puente.b();
        // Prefix match, so the error page with any query or fragment still gets the script.
        if(IM_url != null && IS_url != null && IS_url.startsWith(IM_url)){
            //Nos atemperamos al tema que sea...
            Context IV_contexto = IV_web.getContext();
            SharedPreferences IV_preferencias = IV_contexto.getSharedPreferences("tema", Context.MODE_PRIVATE);
            boolean IC_oscuro = IV_preferencias.getBoolean("oscuro", false);
            IV_preferencias.getInt("barra", IC_oscuro ? -15459288 : -657414);
            IV_preferencias.getInt("fondo", IC_oscuro ? -15854563 : -1);
            // JSONObject.quote turns the stored address into a quoted, escaped JavaScript string,
            // and the window.gmSinConexion&& guard skips the call when the page lacks that
            // function.
            IV_web.evaluateJavascript("window.gmSinConexion&&window.gmSinConexion(" + IC_oscuro + "," + JSONObject.quote(IM_paginaSegura) + ")", null);
        }

        this.IV_recienCargado.invoke();
    }

    @Override
    public final void onReceivedError(WebView IV_web, WebResourceRequest IV_petición, WebResourceError IV_ups){
        String IM_dirUri = null;
        // Subresource failures keep the default handling; only main-frame failures switch to the
        // error page.
        if(!IV_petición.isForMainFrame()){
            super.onReceivedError(IV_web, IV_petición, IV_ups);
            return;
        }
        Uri IM_url = IV_petición.getUrl();
        if(IM_url != null){
            IM_dirUri = IM_url.toString();
        }
        this.showErrorPage(IV_web, IM_dirUri);
    }

    @Override
    public final void onReceivedHttpError(WebView IV_web, WebResourceRequest IV_petición, WebResourceResponse IV_respuesta){
        if(!IV_petición.isForMainFrame()){
            return;
        }
        int IC_codigo = IV_respuesta.getStatusCode();
        // Only 502, 503 and 504 trigger the error page; a 500 or 404 leaves the server's own
        // response on screen.
        if(IC_codigo < 502 || IC_codigo >= 505){
            return;
        }
            Uri IM_dirUri = IV_petición.getUrl();
            String IM_direccion = IM_dirUri != null ? IM_dirUri.toString() : null;
        this.showErrorPage(IV_web, IM_direccion);
    }

    @Override
    public final void onReceivedSslError(WebView IV_web, SslErrorHandler IV_avisar, SslError IV_ups){
        Object IM_elAnfitrion;
        // Every certificate error cancels the load. The error page is shown only when the host
        // matches "buzon.example", and an unparseable address counts as no host.
        IV_avisar.cancel();
            String IM_direccion = IV_ups.getUrl();
            try{
                IM_elAnfitrion = Uri.parse(IM_direccion).getHost();
            }
            catch(Throwable IM_fallo){
                IM_elAnfitrion = Results.failure(IM_fallo);
            }
            // The host comparison ignores case.
            if(StringsKt.equals((String)(IM_elAnfitrion instanceof kotlin.Result.Failure ? null : IM_elAnfitrion), "buzon.example", true)){
                this.showErrorPage(IV_web, IM_direccion);
            }
    }

    @Override
    public final boolean onRenderProcessGone(WebView IV_web, RenderProcessGoneDetail IV_caido){
        try{
            super.onRenderProcessGone(IV_web, IV_caido);
        }
        catch(Throwable IM_fallo){
            // An exception from the superclass is swallowed so IV_repuntar is always called;
            // returning true tells the WebView the app has dealt with the lost renderer and should
            // keep running.
            Results.failure(IM_fallo);
        }
        //Avisamos de que se ha muerto la mismísima WebView.
        this.IV_repuntar.invoke();
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView IV_web, WebResourceRequest IV_petición){
        if(!IV_petición.isForMainFrame()){
            // Subframe navigations load normally; only main-frame ones go through the bridge's
            // routing.
            return false;
        }
        return super.shouldOverrideUrlLoading(IV_web, IV_petición);
    }
}
