/*
 * Compose content lambda with two modes chosen by kind. Kind 0 draws the update screen for
 * ActualizarActivity: it reads the view model's state and requestInstall flows into holders,
 * attaches two effects built from them, one launching an install Intent and one finishing the
 * activity on Sink, reads the dark-mode preference and passes a kind 0 DownloadLambda to
 * showTheme. Kind 1 forwards its stored argument to an s0_2 content function. Both effect objects
 * live in the composer's slots and are rebuilt only when their inputs change.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ralvodor.mail.actualizar.ActualizarActivity;

import app.update.download.a1_2;
import app.update.download.h0_2;

import java.util.concurrent.atomic.AtomicInteger;

import t.s0_2;

import kotlin.jvm.functions.Function2;

public final class ActualizarLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActualizarLambda(ActualizarActivity actualizarActivity, UpdateController updateController) {
        this.kind = 0;
        this.target = actualizarActivity;
        this.argument = updateController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ActualizarActivity actualizarActivity = (ActualizarActivity) this.target;
                UpdateController updateController = (UpdateController) this.argument;
                h0_2 composer = (h0_2) obj;
                int changed = (Integer) obj2;
                AtomicInteger counter = ActualizarActivity.counter;
                // When composer.G returns false the whole body is skipped and composer.J() runs
                // instead; its second argument is false only when the low two bits of changed
                // equal 2, for example changed = 6 gives 6 & 3 = 2.
                if (composer.G(changed & 1, (changed & 3) != 2)) {
                    a1_2 state = t4.s_2.i(actualizarActivity.getViewModel().state, composer);
                    a1_2 state2 = t4.s_2.i(actualizarActivity.getViewModel().requestInstall, composer);
                    Intent intent = (Intent) state2.getValue();
                    boolean intentChanged = composer.d(state2) | composer.f(actualizarActivity);
                    Object installEffect = composer.E();
                    e0.f_2 empty = e0.k.a;
                    // The effect is rebuilt when the intent holder or the activity differs from
                    // the last composition, or when the slot still holds the empty marker e0.k.a
                    // on first composition; otherwise the stored InstallCoroutine is reused.
                    if (intentChanged || installEffect == empty) {
                        installEffect = new InstallCoroutine(actualizarActivity, state2, null);
                        composer.V(installEffect);
                    }
                    e0.i_2.c((Function2) installEffect, composer, intent);
                    UpdateState updateState = (UpdateState) state.getValue();
                    boolean stateChanged = composer.d(state) | composer.f(actualizarActivity);
                    Object finishEffect = composer.E();
                    // Same rule as the install effect, keyed on the UpdateState holder instead of
                    // the Intent holder.
                    if (stateChanged || finishEffect == empty) {
                        finishEffect = new FinishOnInstallCoroutine(actualizarActivity, state, null);
                        composer.V(finishEffect);
                    }
                    e0.i_2.c((Function2) finishEffect, composer, updateState);
                    // Dark mode comes from the "oscuro" key of the private "tema" preferences and
                    // is false when the key is absent.
                    SharedPreferences sharedPreferences = actualizarActivity.getSharedPreferences("tema", Context.MODE_PRIVATE);
                    boolean dark = sharedPreferences.getBoolean("oscuro", false);
                    int barColor = dark ? -15459288 : -657414;
                    sharedPreferences.getInt("barra", barColor);
                    sharedPreferences.getInt("fondo", dark ? -15854563 : -1);
                    // The DownloadLambda carries the activity, controller and state holder so the
                    // sheet can read the current UpdateState each time it is drawn.
                    UpdateDialogKt.showTheme(dark, o0.k.d(-149144738, new DownloadLambda(actualizarActivity, updateController, state, 0), composer), composer, 384);
                } else {
                    composer.J();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Kind 1 ignores the incoming change flags and always passes e0.i_2.r(1) along
                // with the stored argument.
                s0_2 content = (s0_2) this.target;
                h0_2 composer2 = (h0_2) obj;
                ((Integer) obj2).getClass();
                content.a(this.argument, composer2, e0.i_2.r(1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * The trailing int is not stored; this constructor always selects kind 1.
     */
    public ActualizarLambda(s0_2 content, Object argument, int i) {
        this.kind = 1;
        this.target = content;
        this.argument = argument;
    }
}
