/*
 * Runnable that acts on a MainActivity according to the code fixed at construction. Code 0
 * reapplies the state Results.stateOf reads from the activity and lets any exception escape; code
 * 1 does the same but passes a throwable to Results.failure instead of rethrowing. Any other code
 * recreates the activity unless it is finishing or destroyed. Once MainActivity.crashTimes holds
 * three or more entries, it instead clears that list and pendingUrl and removes the task.
 */
package app.webview;

import android.app.Activity;

import com.ralvodor.mail.MainActivity;

import java.util.ArrayList;

import common.Results;

/**Relativos a la <i>activity</i>.*/
public final class ActivityTask implements Runnable{
    public final MainActivity IV_actividad;
    public final int IC_clase;

    public ActivityTask(MainActivity o_elDiezYOcho, int IC_clase){
        super();
        this.IC_clase = IC_clase;
        this.IV_actividad = o_elDiezYOcho;
    }

    @Override
    public final void run(){
        int cifras = this.IC_clase;
        Activity IV_usuario = this.IV_actividad;
        switch(cifras){
            case 0:{
                Results.applyState(IV_usuario, Results.stateOf(IV_usuario));
                return;
            }
            case 1:{
                try{
                    Results.applyState(IV_usuario, Results.stateOf(IV_usuario));
                }catch(Throwable IM_ñeu){
                    Results.failure(IM_ñeu);
                }
                return;
            }
            default:{
                if(!IV_usuario.isFinishing() && !IV_usuario.isDestroyed()){
                    ArrayList IM_lista2 = MainActivity.crashTimes;
                    //Tras tres intentos se cierra la tarea en vez de recrearla.
                    if(IM_lista2.size() >= 3){
                        IM_lista2.clear();
                        MainActivity.pendingUrl = null;
                        IV_usuario.finishAndRemoveTask();
                    }
                    else{
                        IV_usuario.recreate();
                    }
                }
                return;
            }
        }
    }
}
