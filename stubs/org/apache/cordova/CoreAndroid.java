// Stand-in for Cordova's CoreAndroid plugin (compile-only, not the library).
package org.apache.cordova;

public class CoreAndroid {
    public WebViewHost webView;

    public interface WebViewHost {
        PluginManager getPluginManager();
    }

    public static class PluginManager {
        public Object k(String id, Object data) {
            return null;
        }
    }
}
