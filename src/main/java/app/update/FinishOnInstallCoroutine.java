package app.update;

import com.ralvodor.mail.actualizar.ActualizarActivity;

import app.update.download.a1_2;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function2;

/**
 * Effect that closes the activity once the state reaches Sink. Any other state leaves the
 * activity open.
 */
public final class FinishOnInstallCoroutine extends t5.i_2 implements Function2 {
    public final ActualizarActivity activity;
    public final a1_2 state;

    public FinishOnInstallCoroutine(ActualizarActivity actualizarActivity, a1_2 state, r5.c_2 continuation) {
        super(2, continuation);
        this.activity = actualizarActivity;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FinishOnInstallCoroutine finishOnInstallCoroutine = (FinishOnInstallCoroutine) j((l6.s_2) obj, (r5.c_2) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        finishOnInstallCoroutine.l(unit);
        return unit;
    }

    @Override
    public final r5.c_2 j(Object obj, r5.c_2 continuation) {
        // No scope is stored here, because l never uses it.
        return new FinishOnInstallCoroutine(this.activity, this.state, continuation);
    }

    @Override
    public final Object l(Object obj) {
        t4.s_2.H(obj);
        AtomicInteger counter = ActualizarActivity.counter;
        if (((UpdateState) this.state.getValue()) instanceof Sink) {
            this.activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
