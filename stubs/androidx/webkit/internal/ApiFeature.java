// Stand-in for the WebKit support library's ApiFeature with its NoFramework and Q kinds (plain replacement, not the library).
package androidx.webkit.internal;

import android.os.Build;

public abstract class ApiFeature {
    public final String publicName;
    public final String internalName;

    public ApiFeature(String publicName, String internalName) {
        this.publicName = publicName;
        this.internalName = internalName;
    }

    /** Supported by the framework itself. */
    public abstract boolean a();

    /** Supported by the loaded WebView: the glue is present and lists the internal name. */
    public boolean b() {
        WebViewProviderFactory factory = WebViewGlueCommunicator.getFactory();
        if (factory == null) {
            return false;
        }
        for (String feature : factory.e()) {
            if (internalName.equals(feature)) {
                return true;
            }
        }
        return false;
    }

    /** No framework support. */
    public static class NoFramework extends ApiFeature {
        public NoFramework(String publicName, String internalName) {
            super(publicName, internalName);
        }

        @Override
        public boolean a() {
            return false;
        }
    }

    /** Framework support from API 29 (Q). */
    public static class Q extends ApiFeature {
        public Q(String publicName, String internalName) {
            super(publicName, internalName);
        }

        @Override
        public boolean a() {
            return Build.VERSION.SDK_INT >= 29;
        }
    }
}
