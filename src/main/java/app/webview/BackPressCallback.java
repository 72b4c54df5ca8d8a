/*
 * Finishes the back action after the page has answered the window.gmAtras script run by
 * BackHandler type 0. The value comes as the JSON text of the script's result, so only the exact
 * string "true" means the page handled back itself. Anything else makes the WebView step back in
 * its history or, with no history left, sends the task to the background. Nothing is done once the
 * activity is finishing or destroyed.
 */
package app.webview;

import android.app.Activity;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.ralvodor.mail.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressCallback implements ValueCallback{
    public final MainActivity IV_actividad;
    public final WebView IV_urbano;

    public BackPressCallback(MainActivity IV_actividad, WebView IV_web){
        super();
        this.IV_actividad = IV_actividad;
        this.IV_urbano = IV_web;
    }

    @Override
    public final void onReceiveValue(Object IV_literal){
        String IS_valor = (String)IV_literal;
        boolean IC_puente = true;
        Activity IM_forma = this.IV_actividad;
        if(IM_forma.isFinishing() || IM_forma.isDestroyed() || Intrinsics.areEqual(IS_valor, "true") == IC_puente){
            return;
        }
        if(this.IV_urbano.canGoBack()){
        //"Salta" a la página anterior.
            this.IV_urbano.goBack();
        }
        else{
        //Manda la tarea al segundo plano.
            IM_forma.moveTaskToBack(IC_puente);
        }
    }
}
