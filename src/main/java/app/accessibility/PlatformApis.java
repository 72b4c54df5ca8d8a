/*
 * Static one-call wrappers around newer platform APIs for raw touch coordinates, WebView and view
 * force-dark settings, and typeface fallback chains.
 */
package app.accessibility;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;

public abstract class PlatformApis {
    public static float getRawX(MotionEvent motionEvent) {
        // Reads the raw screen coordinate of pointer index 0 only, whichever pointer triggered the
        // event.
        return motionEvent.getRawX(0);
    }

    public static float getRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(0);
    }

    public static void noOp() {
    }

    public static void noOpVoid() {
    }

    public static void setForceDark(WebSettings webSettings) {
        // Always passes the fixed mode 0, just as setForceDarkAllowed below always passes false.
        webSettings.setForceDark(0);
    }

    public static void setForceDarkAllowed(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void addCustomFallback(Typeface.CustomFallbackBuilder customFallbackBuilder, FontFamily fontFamily) {
        customFallbackBuilder.addCustomFallback(fontFamily);
    }

    /**
     * A fallback chain starts here: build a FontFamily from one Font, give it to
     * newCustomFallbackBuilder, add more families with addCustomFallback and name the system
     * fallback; none of these calls builds the Typeface.
     */
    public static FontFamily.Builder newFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static Typeface.CustomFallbackBuilder newCustomFallbackBuilder(FontFamily fontFamily) {
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }

    public static void setSystemFallback(Typeface.CustomFallbackBuilder customFallbackBuilder, String str) {
        customFallbackBuilder.setSystemFallback(str);
    }
}
