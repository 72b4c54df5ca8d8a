package app.update;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

import app.mail.nav.UpdateInfo;

/**
 * Shares one Function3 class across unrelated callbacks, dispatched on kind. The payload type must
 * match: kind 0 needs an UpdateViewModel, 1 an IntentExtraList, 2 a t6.c_2, any other a SemaphoreAndMutexImpl. A wrong
 * pairing throws ClassCastException in invoke.
 */
public final class InstallResultHandler implements Function3 {
    public final int kind;
    public final Object payload;
    public InstallResultHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                // Result codes follow PackageInstaller's STATUS_* values
                int resultCode = (Integer) first;
                String message = (String) second;
                Intent intent = (Intent) third;
                Object value = ((UpdateViewModel) this.payload).uiState.getValue();
                InstallingState installingState = value instanceof InstallingState ? (InstallingState) value : null;
                // If the UI has already left InstallingState, the version is taken from
                // pendingDownload instead. It may still be null, which FailureState accepts.
                UpdateInfo updateInfo = installingState != null ? installingState.version : null;
                if (updateInfo == null) {
                    kotlin.Pair pendingInstall = ((UpdateViewModel) this.payload).pendingDownload;
                    updateInfo = pendingInstall != null ? (UpdateInfo) pendingInstall.getFirst() : null;
                }
                // -1 is STATUS_PENDING_USER_ACTION. Any other status is final, so installPending
                // and installIntent are cleared and a stale confirmation intent is not kept.
                if (resultCode != -1) {
                    ((UpdateViewModel) this.payload).installPending = false;
                    ((UpdateViewModel) this.payload).installIntent = null;
                    // 0 is STATUS_SUCCESS. It forgets the stored pending update and sets
                    // Sink through uiState.setValue rather than through updateState.
                    if (resultCode != 0) {
                        // Mapping: 2 blocked, 3 aborted (the APK is still downloaded), 5 conflict
                        // (other signature), 6 storage, 7 incompatible. Other failures, such as 1
                        // and 4, fall through to the generic branch.
                        if (resultCode != 2) {
                            if (resultCode != 3) {
                                if (resultCode != 5) {
                                    if (resultCode != 6) {
                                        if (resultCode != 7) {
                                            // The installer's own message is shown only when it is
                                            // non-null and not blank after take. Otherwise a
                                            // fixed retry text is shown.
                                            if (message != null && !kotlin.text.StringsKt.isBlank(message = kotlin.text.StringsKt.take(message, 200))) {
                                                ((UpdateViewModel) this.payload).updateState(new FailureState(updateInfo, "No se ha podido instalar", message));
                                            } else {
                                                ((UpdateViewModel) this.payload).updateState(new FailureState(updateInfo, "No se ha podido instalar", "Android no ha podido instalar la versión nueva. Pulsa Reintentar."));
                                            }
                                        } else {
                                            ((UpdateViewModel) this.payload).updateState(new FailureState(updateInfo, "No es compatible", "Esta versión no se puede instalar en este móvil."));
                                        }
                                    } else {
                                        ((UpdateViewModel) this.payload).updateState(new FailureState(updateInfo, "No hay espacio", "Libera espacio en el móvil y pulsa Reintentar."));
                                    }
                                } else {
                                    ((UpdateViewModel) this.payload).updateState(new FailureState(updateInfo, "Android no la deja instalar encima", "La app instalada tiene otra firma. Desinstálala y vuelve a instalarla con el enlace de la guía."));
                                }
                            } else {
                                ((UpdateViewModel) this.payload).updateState(new FailureState(updateInfo, "Actualización cancelada", "No se ha instalado. Pulsa Reintentar cuando quieras; ya está descargada."));
                            }
                        } else {
                            ((UpdateViewModel) this.payload).updateState(new FailureState(updateInfo, "Instalación bloqueada", "Android ha bloqueado la instalación. Prueba a descargarla en el navegador."));
                        }
                    } else {
                        ((UpdateViewModel) this.payload).prefs.storePendingUpdate(null);
                        ((UpdateViewModel) this.payload).uiState.setValue(Sink.INSTANCE);
                    }
                } else if (((UpdateViewModel) this.payload).uiState.getValue() instanceof InstallingState) {
                    // The confirmation intent is kept for relaunching and emitted once through
                    // requestInstall. It is acted on only while the UI is still InstallingState;
                    // otherwise the session is abandoned.
                    if (intent != null) {
                        ((UpdateViewModel) this.payload).installPending = true;
                        ((UpdateViewModel) this.payload).installIntent = intent;
                        ((UpdateViewModel) this.payload).requestInstall.setValue(intent);
                    } else {
                        ((UpdateViewModel) this.payload).updateState(new FailureState(updateInfo, "No se ha podido instalar", "Android no ha abierto su pantalla de instalación. Pulsa Reintentar."));
                    }
                } else {
                    ((UpdateViewModel) this.payload).abandonPendingSession();
                }
                return Unit.INSTANCE;
            case 1:
                Throwable cause = (Throwable) first;
                ((com.ralvodor.mail.IntentExtraList) this.payload).g(cause);
                return Unit.INSTANCE;
            // This branch is reached through the (lock, waiter) constructor. The payload's g slot
            // is cleared before d(null) is called.
            case 2:
                Throwable cause2 = (Throwable) first;
                t6.c_2.g.set((t6.c_2) this.payload, null);
                ((t6.c_2) this.payload).d(null);
                return Unit.INSTANCE;
            default:
                Throwable cause3 = (Throwable) first;
                ((SemaphoreAndMutexImpl) this.payload).release();
                return Unit.INSTANCE;
        }
    }

    /**
     * Always builds a kind-2 handler with lock as payload.
     */
    public InstallResultHandler(t6.c_2 lock, t6.b_2 waiter) {
        this.kind = 2;
        this.payload = lock;
    }
}
