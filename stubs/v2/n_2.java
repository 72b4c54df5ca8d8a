// Stand-in for AndroidX Core's NotificationManagerCompat (obfuscated name; holds the platform manager).
package v2;

import android.app.NotificationManager;
import android.content.Context;

public final class n_2 {
    public final NotificationManager b;

    public n_2(Context context) {
        this.b = context.getSystemService(NotificationManager.class);
    }
}
