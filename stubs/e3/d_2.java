// Stand-in for AndroidX Core SplashScreen's API 31 implementation (obfuscated name).
package e3;

import android.app.Activity;

public class d_2 extends b5.l_2 {
    public d_2(Activity activity) {
        super(activity);
    }
}
