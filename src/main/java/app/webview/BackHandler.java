/*
 * Back-navigation handler whose behaviour is set by a type code and an owner object chosen by the
 * constructors. Type 0 owns a MainActivity and lets the page's window.gmAtras decide first,
 * through BackPressCallback. Type 1 owns an ActualizarActivity and postpones its update. Type 2,
 * built from a FragmentStack, ignores back presses and only reacts to a cancelled predictive back
 * by rolling back the stack's in-progress transition.
 */
package app.webview;

import android.util.Log;
import android.webkit.WebView;

import androidx.lifecycle.a0_2;

import androidx.activity.ComponentActivity;

import fragments.EffectController;
import fragments.FragmentStack;
import fragments.StackRecord;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

import com.ralvodor.mail.MainActivity;
import com.ralvodor.mail.actualizar.ActualizarActivity;

/**Manejador de la acción de <i>"atrás"</i>.*/
public final class BackHandler{
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;
    public int type;
    public Object owner;
    public Function0 callback;

    public BackHandler(ComponentActivity onBackInvokedDispatcher, int type){
        this(true);
        this.type = type;
        this.owner = onBackInvokedDispatcher;
    }

    public BackHandler(boolean z){
        super();
        this.enabled = z;
        this.listeners = new CopyOnWriteArrayList();
    }

    public BackHandler(FragmentStack fragmentStack){
        // A FragmentStack handler starts disabled, unlike the activity form, which starts enabled.
        this(false);
        this.type = 2;
        this.owner = fragmentStack;
    }

    public void cancelBackTransition(){
        switch(type){
            case 2:{
                FragmentStack stack = (FragmentStack)owner;
                if(FragmentStack.isLogging(3)){
                    Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + stack);
                }
                if(FragmentStack.isLogging(3)){
                    Log.d("FragmentManager", "cancelBackStackTransition for transition " + stack.transition);
                }
                StackRecord record = stack.transition;
                // With no transition in progress there is nothing to cancel.
                if(record != null){
                    // Order matters: the record is marked not in progress and rewound, an a0_2
                    // action for the stack is queued among its commit actions, and only then is it
                    // committed and the pending work run.
                    record.inProgress = false;
                    record.rewind();
                    StackRecord current = stack.transition;
                    a0_2 action = new a0_2(8, stack);
                    if(current.commitActions == null){
                        current.commitActions = new ArrayList();
                    }
                    current.commitActions.add(action);
                    stack.transition.commit(true);
                    // executing stays true while pending operations and effect controllers are
                    // processed, and transition is cleared at the end so a second cancel does
                    // nothing.
                    stack.executing = true;
                    stack.runPending(true);
                    for(EffectController controller : (HashSet<EffectController>)stack.effectControllers()){
                        controller.getClass();
                    }
                    stack.executing = false;
                    stack.transition = null;
                }
                return;
            }
            default:
                return;
        }
    }

    public final void onBackStarted(){}

    /**Atrás: 0 pregunta antes a la página (gmAtras), 1 aplaza la actualización y 2 no hace nada.*/
    public final void handleOnBackPressed(){
        switch(type){
            case 0:{
                MainActivity actividad = (MainActivity)owner;
                WebView web = actividad.B != null ? actividad.B.k : null;
                // Without a WebView the task goes straight to the background.
                if(web == null){
                    actividad.moveTaskToBack(true);
                    return;
                }
                // The script result arrives asynchronously, so the actual back step happens in
                // BackPressCallback; if gmAtras is undefined the expression yields a falsy value.
                web.evaluateJavascript("window.gmAtras&&window.gmAtras()", new BackPressCallback(actividad, web));
                return;
            }
            case 1:
                ((ActualizarActivity)owner).getViewModel().postponeUpdate();
                return;
            default:
                return;
        }
    }
}
