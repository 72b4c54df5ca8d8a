/*
 * Starts attachment downloads requested by the WebView, sharing a DownloadState with the receiver
 * that handles their completion. An address must parse and use http or https; others get a toast,
 * and addresses LinkRouter.isAppLink rejects go to MailSupport.openLink instead. Accepted ones get
 * a cleaned file name, the WebView's cookies, the user agent and a useful MIME type. Their
 * DownloadManager id is then added to the state's pendingIds, which EventReceiver type 0 consumes
 * when the download ends.
 */
package app.webview;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.ralvodor.mail.MainActivity;

import app.mail.nav.LinkRouter;

import app.mail.support.MailSupport;

import downloads.DownloadState;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Pattern;


import common.Results;

import kotlin.text.StringsKt;

/**Atiende la descarga del adjunto con entidad propia.*/
public final class AttachmentDownloadListener implements DownloadListener{
    public final DownloadState IV_gestor;

    public AttachmentDownloadListener(DownloadState IV_gestor){
        super();
        this.IV_gestor = IV_gestor;
    }

    @Override
    public final void onDownloadStart(String IS_dirReal, String IS_agente, String IS_contenido, String IS_tipo, long IC_tamaño){
        DownloadState IM_eselGestor = this.IV_gestor;
        MainActivity IV_usuario = (MainActivity)IM_eselGestor.activity;
        if(IS_dirReal == null){
            return;
        }
        Uri IM_dirección;
        Object IM_todoBien;
            String IM_direccUri = IS_dirReal;
            Object IM_bueno;
            try{
                IM_bueno = Uri.parse(IM_direccUri);
            }
            catch(Throwable IM_ups){
                IM_bueno = Results.failure(IM_ups);
            }
            // A parse failure arrives as a kotlin.Result.Failure value and is mapped to null, so
            // it ends the method quietly, just like a null address.
            if(!(IM_bueno instanceof kotlin.Result.Failure)){
                IM_todoBien = IM_bueno;
            }
            else{
                IM_todoBien = null;
            }
            IM_dirección = (Uri)IM_todoBien;
            if(IM_dirección == null){
                return;
            }
            String IM_leoUri = IM_dirección.getScheme();
            if(IM_leoUri != null){
                // Lower-casing with Locale.ROOT lets "HTTP" or "Https" pass regardless of the
                // device language; a missing scheme stays null and is rejected below.
                IM_bueno = IM_leoUri.toLowerCase(Locale.ROOT);
            }
            else{
                IM_bueno = null;
            }
            if(!Intrinsics.areEqual(IM_bueno, "https")){
                if(!Intrinsics.areEqual(IM_bueno, "http")){
                    Toast.makeText(IV_usuario, "Este fichero no se puede descargar desde la app.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if(!LinkRouter.isAppLink(IS_dirReal)){
                MailSupport.openLink(IV_usuario, IM_dirección);
                return;
            }
            String IS_nombre = URLUtil.guessFileName(IS_dirReal, IS_contenido, IS_tipo);
            // Each of \ / : * ? " < > | becomes an underscore, so a guessed name "a:b?.pdf" is
            // saved as "a_b_.pdf".
            String IS_destino = Pattern.compile("[\\\\/:*?\"<>|]").matcher(IS_nombre).replaceAll("_");
            if(StringsKt.isBlank(IS_destino)){
                IS_destino = "adjunto";
            }
            try{
                DownloadManager.Request IV_adanson = new DownloadManager.Request(IM_dirección);
                // Copying the WebView's cookies lets the download carry the same session as the
                // page that offered it.
                String IS_cookies = CookieManager.getInstance().getCookie(IS_dirReal);
                if(IS_cookies != null){
                    IV_adanson.addRequestHeader("Cookie", IS_cookies);
                }
                if(IS_agente != null){
                    // A blank user agent is treated as absent rather than sent.
                    if(StringsKt.isBlank(IS_agente)){
                        IS_agente = null;
                    }
                    if(IS_agente != null){
                        IV_adanson.addRequestHeader("User-Agent", IS_agente);
                    }
                }
                if(IS_tipo != null){
                    // Blank or application/octet-stream types are left unset instead of being
                    // forced on the request.
                    if(StringsKt.isBlank(IS_tipo) || IS_tipo.equals("application/octet-stream")){
                        IS_tipo = null;
                    }
                    if(IS_tipo != null){
                        IV_adanson.setMimeType(IS_tipo);
                    }
                }
                IV_adanson.setTitle(IS_destino);
                IV_adanson.setDescription("CorreoApp");
                IV_adanson.setNotificationVisibility(1);
                // From API 29 the file goes to a fixed subfolder of the public Downloads
                // directory; below that it goes to the Downloads folder inside the app's own
                // external files directory.
                if(Build.VERSION.SDK_INT >= 29){
                    IV_adanson.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "CorreoApp/".concat(IS_destino));
                }
                else{
                    IV_adanson.setDestinationInExternalFilesDir(IV_usuario, Environment.DIRECTORY_DOWNLOADS, IS_destino);
                }
                IV_adanson.setAllowedOverMetered(true);
                IV_adanson.setAllowedOverRoaming(true);
                DownloadManager IV_cuadrilla = (DownloadManager)IM_eselGestor.manager;
                HashSet IM_larga = (HashSet)IM_eselGestor.pendingIds;
                // The id is recorded only after enqueue succeeds, so EventReceiver reacts only to
                // downloads enqueued here.
                IM_larga.add(IV_cuadrilla.enqueue(IV_adanson));
                Toast.makeText(IV_usuario, "Descargando " + IS_destino + "…", Toast.LENGTH_SHORT).show();
            }
            catch(Exception IM_ups){
                Toast.makeText(IV_usuario, "No se ha podido descargar el adjunto.", Toast.LENGTH_LONG).show();
            }
    }
}
