// Stand-in for the WebKit support library's WebViewFeatureInternal (obfuscated name, plain replacement).
package o4;

import app.webview.support.AlgorithmicDarkeningFeature;
import app.webview.support.c_2;

public final class l_2 {
    public static final b_2 a = new b_2(2, "WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER");
    public static final AlgorithmicDarkeningFeature b = new AlgorithmicDarkeningFeature();
    public static final b_2 c = new b_2(2, "MULTI_PROCESS", "MULTI_PROCESS_QUERY");
    public static final b_2 d = new b_2(1, "FORCE_DARK", "FORCE_DARK");

    private static final c_2[] FEATURES = {a, b, c, d};

    /** The feature with this public name, or null. */
    public static c_2 byName(String publicName) {
        for (c_2 feature : FEATURES) {
            if (feature.publicName.equals(publicName)) {
                return feature;
            }
        }
        return null;
    }

    public static RuntimeException a() {
        return new UnsupportedOperationException(
                "This method is not supported by the current version of the framework and the current WebView APK");
    }
}
