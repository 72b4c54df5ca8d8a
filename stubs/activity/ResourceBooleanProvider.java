// Stand-in for AndroidX Activity's SystemBarStyle dark-mode detector (night mode from uiMode).
package activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class ResourceBooleanProvider implements Function1 {
    public ResourceBooleanProvider(int kind) {
    }

    @Override
    public Object invoke(Object resources) {
        int uiMode = ((Resources) resources).getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
