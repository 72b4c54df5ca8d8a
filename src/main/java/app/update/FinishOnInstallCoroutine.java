/*
 * Coroutine body for an effect that reads the current UpdateState each time it runs and finishes
 * the activity when it is Sink. invoke builds a fresh copy through create and runs invokeSuspend
 * on it at once with Unit; the body has no suspension points, so the work completes inside that
 * call.
 */
package app.update;

import com.ralvodor.mail.actualizar.ActualizarActivity;

import app.update.download.a1_2;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Effect that closes the activity once the state reaches Sink. Any other state leaves the
 * activity open.
 */
public final class FinishOnInstallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActualizarActivity activity;
    public final a1_2 state;

    public FinishOnInstallCoroutine(ActualizarActivity actualizarActivity, a1_2 state, Continuation continuation) {
        super(2, continuation);
        this.activity = actualizarActivity;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create yields a new instance per launch, so the instance held by the composer is never
        // run itself.
        FinishOnInstallCoroutine finishOnInstallCoroutine = (FinishOnInstallCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        finishOnInstallCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // No scope is stored here, because invokeSuspend never uses it.
        return new FinishOnInstallCoroutine(this.activity, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        t4.s_2.H(obj);
        AtomicInteger counter = ActualizarActivity.counter;
        // The holder is read when the coroutine runs, not when it was built, so a state set in
        // between is seen.
        if (((UpdateState) this.state.getValue()) instanceof Sink) {
            this.activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
