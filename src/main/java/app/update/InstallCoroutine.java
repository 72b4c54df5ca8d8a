/*
 * Coroutine effect that launches a pending install Intent from ActualizarActivity. It reads the
 * intent holder, returns at once on null, otherwise clears requestInstall and then starts the
 * activity, catching any Throwable from startActivity. On failure, if the UI is in an
 * InstallingState with a version, it clears installPending and moves the view model to a
 * FailureState offering a retry.
 */
package app.update;

import android.content.Context;
import android.content.Intent;

import com.ralvodor.mail.actualizar.ActualizarActivity;

import app.update.download.a1_2;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.mail.nav.UpdateInfo;

import kotlin.jvm.functions.Function2;

public final class InstallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create from the argument passed to invoke, then read back in invokeSuspend.
     */
    public Object scope;
    public final ActualizarActivity activity;
    public final a1_2 intentState;

    public InstallCoroutine(ActualizarActivity actualizarActivity, a1_2 intentState, Continuation continuation) {
        super(2, continuation);
        this.activity = actualizarActivity;
        this.intentState = intentState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Same launch pattern as FinishOnInstallCoroutine: a new instance is created for the given
        // scope and run straight away.
        InstallCoroutine installCoroutine = (InstallCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        installCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InstallCoroutine installCoroutine = new InstallCoroutine(this.activity, this.intentState, continuation);
        installCoroutine.scope = obj;
        return installCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        t4.s_2.H(obj);
        AtomicInteger counter = ActualizarActivity.counter;
        Intent intent = (Intent) this.intentState.getValue();
        // A null value means no install has been requested, which is also the value written back
        // below.
        if (intent == null) {
            return unit;
        }
        MutableStateFlow installIntent = this.activity.getViewModel().requestInstall;
        // Cleared before launching so the request is consumed even if startActivity throws.
        installIntent.setValue(null);
        Context context = this.activity;
        Object newResult;
        try {
            context.startActivity(intent);
            newResult = unit;
        } catch (Throwable th) {
            newResult = common.Results.failure(th);
        }
        if (newResult instanceof kotlin.Result.Failure) {
            UpdateViewModel viewModel = this.activity.getViewModel();
            Object value = viewModel.uiState.getValue();
            // Only an InstallingState leads to the failure screen; in any other state the failed
            // launch produces no change.
            InstallingState installingState = value instanceof InstallingState ? (InstallingState) value : null;
            if (installingState != null) {
                UpdateInfo info = installingState.version;
                if (info != null) {
                    viewModel.installPending = false;
                    // The Spanish text says the app could not be installed because Android did not
                    // open its install screen, and suggests Reintentar or a browser download.
                    viewModel.updateState(new FailureState(info, "No se ha podido instalar", "Android no ha abierto su pantalla de instalación. Pulsa Reintentar o descárgala en el navegador."));
                }
            }
        }
        return unit;
    }
}
