// Stand-in for merged statics: collectAsState, Result.throwOnFailure, Density lookup (plain replacement, not the library).
package t4;

import android.content.Context;

import app.update.download.a1_2;
import app.update.download.h0_2;
import kotlinx.coroutines.flow.StateFlow;

public class s_2 {
    /** collectAsState: the composer records the flow and the value read. */
    public static a1_2 i(StateFlow<?> flow, h0_2 composer) {
        Object value = flow.getValue();
        composer.read(flow, value);
        return new a1_2(value);
    }

    public static void H(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            throw sneaky(((kotlin.Result.Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }

    public static s_2 a(Context context) {
        return new s_2();
    }

    public static long I(long size) {
        return size;
    }

    public long k(long size) {
        return size;
    }

    public long E(long size) {
        return size;
    }
}
