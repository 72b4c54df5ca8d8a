/*
 * BroadcastReceiver whose handling is chosen by a type code, with the target object cast to match
 * it. Type 0 completes downloads started by AttachmentDownloadListener: it checks the id against
 * the shared pending set, asks DownloadManager for the status, file Uri and MIME type, and opens
 * the file or reports where it was saved. Type 1 forwards to NightModeWatcher.onChange, type 2
 * passes phone call states to the Cordova web view's plugin manager, and type 3 reads the
 * WebSettings user agent. Any other type sets a BroadcastTracker's boolean state from power,
 * battery or storage broadcasts.
 */
package app.webview;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.ralvodor.mail.MainActivity;

import constraints.BatteryTracker;
import constraints.BroadcastTracker;
import constraints.PowerTracker;
import constraints.StorageTracker;

import downloads.DownloadState;

import java.util.HashSet;

import androidx.work.Logger;

import org.apache.cordova.CoreAndroid;


import common.Results;

import kotlin.io.CloseableKt;

import ui.NightModeWatcher;

/**Receptor de difusiones que, según su tipo, atiende descargas terminadas,
 * cambios del sistema o el estado del teléfono.*/
public final class EventReceiver extends BroadcastReceiver{
    public final int IC_clase;
    public final Object IV_elementoAqueOrientar;

    public EventReceiver(int type, Object OW_elementoAqueOrientar){
        super();
        this.IC_clase = type;
        this.IV_elementoAqueOrientar = OW_elementoAqueOrientar;
    }

    @Override
    public final void onReceive(Context IV_contexto, Intent IV_entenderme){
        int bo = this.IC_clase;
        Object IV_elLlenado = this.IV_elementoAqueOrientar;
        switch(bo){
            case 0:{
                long IC_núm = IV_entenderme.getLongExtra("extra_download_id", -1L);
                DownloadState IV_gestor = (DownloadState)IV_elLlenado;
                // remove both tests and consumes the id, so only downloads enqueued by
                // AttachmentDownloadListener are handled and a repeated broadcast for the same id
                // is ignored.
                if(!((HashSet)IV_gestor.pendingIds).remove(IC_núm)){
                    return;
                }
                DownloadManager IV_cuadrilla = (DownloadManager)IV_gestor.manager;
                Object IM_subcampo = IV_gestor.activity;
                MainActivity IV_usuario = (MainActivity)IM_subcampo;
                Object IM_obvio;
                try{
                    // The status is read through a one-row query by id; the cursor is closed on
                    // both the normal and the failing path.
                    Cursor IV_ceo = IV_cuadrilla.query(new DownloadManager.Query().setFilterById(new long[]{IC_núm}));
                    boolean IS_acabado = false;
                    try{
                        // Only status 8 on an existing first row counts as finished; an empty
                        // cursor counts as failed.
                        if(IV_ceo.moveToFirst() && IV_ceo.getInt(IV_ceo.getColumnIndexOrThrow("status")) == 8){
                            IS_acabado = true;
                        }
                    }
                    catch(Throwable th){
                        //Cierra el cursor sin perder el fallo original.
                        CloseableKt.closeFinally(IV_ceo, th);
                        throw th;
                    }
                    IV_ceo.close();
                    IM_obvio = IS_acabado;
                }
                catch(Throwable th){
                    IM_obvio = Results.failure(th);
                }
                // A failed query is treated like an unfinished download, so both end with the
                // failure toast.
                if(!(Boolean)(IM_obvio instanceof kotlin.Result.Failure ? Boolean.FALSE : IM_obvio)){
                    Toast.makeText(IV_usuario, "No se ha podido descargar el adjunto.", Toast.LENGTH_LONG).show();
                    return;
                }
                Object IM_oboe;
                try{
                    IM_oboe = IV_cuadrilla.getUriForDownloadedFile(IC_núm);
                }
                catch(Throwable th){
                    IM_oboe = Results.failure(th);
                }
                Uri IV_archivo = (Uri)(IM_oboe instanceof kotlin.Result.Failure ? null : IM_oboe);
                Object IM_jaleo;
                try{
                    IM_jaleo = IV_cuadrilla.getMimeTypeForDownloadedFile(IC_núm);
                }
                catch(Throwable th){
                    IM_jaleo = Results.failure(th);
                }
                String IS_matriz = (String)(!(IM_jaleo instanceof kotlin.Result.Failure) ? IM_jaleo : null);
                if(IV_archivo == null){
                    Toast.makeText(IV_usuario, "Guardado en Descargas", Toast.LENGTH_LONG).show();
                }
                else{
                    Intent IV_intento = new Intent("android.intent.action.VIEW").setDataAndType(IV_archivo, (IS_matriz == null ? "*/*" : IS_matriz)).addFlags(1);
                    try{
                        IV_usuario.startActivity(IV_intento);
                    }
                    catch(ActivityNotFoundException | SecurityException e){
                        Toast.makeText(IV_usuario, "Guardado en Descargas", Toast.LENGTH_LONG).show();
                    }
                }
                return;
            }
            case 1:{
                ((NightModeWatcher)IV_elLlenado).onChange();
                return;
            }
            case 2:{
                CoreAndroid IV_intermediario = (CoreAndroid)IV_elLlenado;
                // Only a PHONE_STATE broadcast carrying a state extra is considered. Ringing,
                // off-hook and idle each pass "telephone" and a matching word to the plugin
                // manager's k; any other state is ignored.
                if(IV_entenderme != null && IV_entenderme.getAction().equals("android.intent.action.PHONE_STATE") && IV_entenderme.hasExtra("state")){
                    String IS_estado = IV_entenderme.getStringExtra("state");
                    if(IS_estado.equals(TelephonyManager.EXTRA_STATE_RINGING)){
                        IV_intermediario.webView.getPluginManager().k("telephone", "ringing");
                        return;
                    }
                    if(IS_estado.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)){
                        IV_intermediario.webView.getPluginManager().k("telephone", "offhook");
                        return;
                    }
                    if(IS_estado.equals(TelephonyManager.EXTRA_STATE_IDLE)){
                        IV_intermediario.webView.getPluginManager().k("telephone", "idle");
                        return;
                    }
                }
                return;
            }
            case 3:{
                ((WebSettings)IV_elLlenado).getUserAgentString();
                return;
            }
        }
        // Every type other than 0 to 3 lands here, and the target must then be a BroadcastTracker.
        BroadcastTracker IV_leoPila = (BroadcastTracker)IV_elLlenado;
        // The tracker's kind selects the broadcasts: 0 logs under PowerTracker's tag, 1 under
        // BatteryTracker's and anything else under StorageTracker's.
        switch(IV_leoPila.kind){
            case 0:{
                String IS_acción = IV_entenderme.getAction();
                // Power broadcasts without an action are dropped before logging, while the other
                // two kinds check the action before they log.
                if(IS_acción == null){
                    return;
                }
                Logger.get().debug(PowerTracker.TAG, "Received ".concat(IS_acción));
                // Disconnected or discharging sets the state false and connected or charging sets
                // it true; unrelated actions leave it unchanged.
                switch(IS_acción){
                    case "android.intent.action.ACTION_POWER_DISCONNECTED":
                        IV_leoPila.setState(Boolean.FALSE);
                        return;
                    case "android.os.action.DISCHARGING":
                        IV_leoPila.setState(Boolean.FALSE);
                        return;
                    case "android.os.action.CHARGING":
                        IV_leoPila.setState(Boolean.TRUE);
                        return;
                    case "android.intent.action.ACTION_POWER_CONNECTED":
                        IV_leoPila.setState(Boolean.TRUE);
                        return;
                    default:
                        return;
                }
            }
            case 1:{
                if(IV_entenderme.getAction() != null){
                    Logger.get().debug(BatteryTracker.TAG, "Received " + IV_entenderme.getAction());
                    String IS_acción = IV_entenderme.getAction();
                    if(IS_acción == null){
                        return;
                    }
                    switch(IS_acción){
                        // Battery low sets false and battery okay sets true; other actions are
                        // ignored.
                        case "android.intent.action.BATTERY_LOW":
                            IV_leoPila.setState(Boolean.FALSE);
                            return;
                        case "android.intent.action.BATTERY_OKAY":
                            IV_leoPila.setState(Boolean.TRUE);
                            return;
                        default:
                            return;
                    }
                }
                return;
            }
            default:{
                if(IV_entenderme.getAction() != null){
                    Logger.get().debug(StorageTracker.TAG, "Received " + IV_entenderme.getAction());
                    String IS_acción = IV_entenderme.getAction();
                    if(IS_acción == null){
                        return;
                    }
                    switch(IS_acción){
                        // Storage low sets false and storage OK sets true; other actions are
                        // ignored.
                        case "android.intent.action.DEVICE_STORAGE_LOW":
                            IV_leoPila.setState(Boolean.FALSE);
                            return;
                        case "android.intent.action.DEVICE_STORAGE_OK":
                            IV_leoPila.setState(Boolean.TRUE);
                            return;
                        default:
                            return;
                    }
                }
                return;
            }
        }
    }
}
