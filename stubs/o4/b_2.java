// Stand-in for the WebKit support library's ApiFeature subclasses by framework level (obfuscated name, plain replacement).
package o4;

import android.os.Build;

import app.webview.support.c_2;

public class b_2 extends c_2 {
    /** 1: framework support from API 29 (Q); 2: no framework support. */
    public final int level;

    public b_2(int level, String publicName, String internalName) {
        super(publicName, internalName);
        this.level = level;
    }

    @Override
    public boolean a() {
        return level == 1 && Build.VERSION.SDK_INT >= 29;
    }
}
