// Stand-in for AndroidX Core's IntentCompat.getParcelableExtra for EXTRA_INTENT.
package activity;

import android.content.Intent;
import android.os.Build;

public final class IntentExtras {
    @SuppressWarnings("deprecation")
    public static Intent getParcelableIntent(Intent intent) {
        // Uses the typed lookup from API 33 and no type check below it; AndroidX IntentCompat
        // waits for API 34 and returns null for a non-Intent extra.
        return Build.VERSION.SDK_INT >= 33
                ? intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class)
                : intent.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
