/*
 * Function2 with two modes chosen by kind. Kind 0 is composable content that, unless the composer
 * skips the group, passes the current UpdateState, the view model's current version and the
 * controller to showUpdateSheet. Any other kind is a download progress callback taking bytes
 * downloaded and total bytes; it publishes a new DownloadingState only when the whole-number
 * percentage changes, remembering the last percentage in a LongRef shared between calls.
 */
package app.update;

import com.ralvodor.mail.actualizar.ActualizarActivity;

import app.update.download.a1_2;
import app.update.download.h0_2;

import java.util.concurrent.atomic.AtomicInteger;

import app.mail.nav.UpdateInfo;

import kotlin.jvm.functions.Function2;

public final class DownloadLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public DownloadLambda(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ActualizarActivity actualizarActivity = (ActualizarActivity) this.target;
                UpdateController updateController = (UpdateController) this.argument;
                a1_2 state = (a1_2) this.extra;
                h0_2 composer = (h0_2) obj;
                int changed = (Integer) obj2;
                AtomicInteger counter = ActualizarActivity.counter;
                // Skip rule as in ActualizarLambda: a false result from composer.G leads to
                // composer.J() and nothing is drawn.
                if (composer.G(changed & 1, (changed & 3) != 2)) {
                    UpdateDialogKt.showUpdateSheet((UpdateState) state.getValue(), actualizarActivity.getViewModel().currentVersion, updateController, composer, 0);
                } else {
                    composer.J();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.internal.Ref.LongRef lastPercent = (kotlin.jvm.internal.Ref.LongRef) this.target;
                UpdateViewModel viewModel = (UpdateViewModel) this.argument;
                UpdateInfo info = (UpdateInfo) this.extra;
                long downloaded = (Long) obj;
                long total = (Long) obj2;
                // Integer division truncates, so 2,500,000 of 10,000,000 bytes gives 25 and
                // 2,599,999 still gives 25, causing no update; a total of 0 or below always yields
                // 0.
                long percent = total > 0 ? (downloaded * 100) / total : 0L;
                // Comparing with the shared LongRef keeps the view model from receiving a new
                // state on every chunk, only on percentage changes.
                if (percent != lastPercent.element) {
                    lastPercent.element = percent;
                    viewModel.updateState(new DownloadingState(info, downloaded, total));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
