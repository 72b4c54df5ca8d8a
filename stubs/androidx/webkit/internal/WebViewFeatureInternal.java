// Stand-in for the WebKit support library's WebViewFeatureInternal (plain replacement, not the library).
package androidx.webkit.internal;

import app.webview.support.AlgorithmicDarkeningFeature;

/**
 * Lists only four features, far fewer than the library; byName gives null for unknown names, where
 * the library's lookup throws.
 */
public final class WebViewFeatureInternal {
    public static final ApiFeature.NoFramework WEB_MESSAGE_ARRAY_BUFFER =
            new ApiFeature.NoFramework("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER");
    public static final AlgorithmicDarkeningFeature ALGORITHMIC_DARKENING = new AlgorithmicDarkeningFeature();
    public static final ApiFeature.NoFramework MULTI_PROCESS = new ApiFeature.NoFramework("MULTI_PROCESS", "MULTI_PROCESS_QUERY");
    public static final ApiFeature.Q FORCE_DARK = new ApiFeature.Q("FORCE_DARK", "FORCE_DARK");

    private static final ApiFeature[] FEATURES = {WEB_MESSAGE_ARRAY_BUFFER, ALGORITHMIC_DARKENING, MULTI_PROCESS, FORCE_DARK};

    /** The feature with this public name, or null. */
    public static ApiFeature byName(String publicName) {
        for (ApiFeature feature : FEATURES) {
            if (feature.publicName.equals(publicName)) {
                return feature;
            }
        }
        return null;
    }

    public static RuntimeException getUnsupportedOperationException() {
        return new UnsupportedOperationException(
                "This method is not supported by the current version of the framework and the current WebView APK");
    }
}
