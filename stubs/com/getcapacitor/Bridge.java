// Stand-in for Capacitor's Bridge (plain replacement, not the library).
package com.getcapacitor;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.capacitor.CapacitorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Bridge {
    public final androidx.appcompat.app.AppCompatActivity context;
    public final CapConfig config;
    public final WebView k;
    public BridgeWebViewClient o;
    public final Map savedCalls = new HashMap();
    public final Map savedPermissionCallIds = new HashMap();
    public final Map<String, PluginHandle> plugins = new LinkedHashMap<>();
    public p_2 pendingPermission;

    public static final class Builder {
        public final ArrayList d = new ArrayList();
    }

    public Bridge(androidx.appcompat.app.AppCompatActivity activity, List classes) {
        context = activity;
        config = new CapConfig(activity);
        CapacitorUtils.bridge = config;
        k = new WebView(activity);
        WebSettings settings = k.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        o = new BridgeWebViewClient(this);
        k.setWebViewClient(o);
        k.addJavascriptInterface(new MessageHandler(this), "androidBridge");
        for (Object cls : classes) {
            try {
                PluginHandle handle = new PluginHandle(this, (Class<? extends Plugin>) cls);
                plugins.put(handle.pluginId, handle);
            } catch (PluginLoadException ex) {
                CapacitorUtils.logErrorWithException("Unable to load plugin", ex);
            }
        }
        // Only a configured server URL is loaded, so with none the WebView stays blank, whereas
        // Capacitor's Bridge serves the bundled web assets from a local host.
        if (config.serverUrl != null) k.loadUrl(config.serverUrl);
    }

    /** Error page URL, or null when none is configured. */
    public String b() {
        return config.errorUrl;
    }

    public Boolean shouldOverrideLoad(Uri url) {
        for (PluginHandle handle : plugins.values()) {
            Boolean answer = handle.instance.shouldOverrideLoad(url);
            if (answer != null) return answer;
        }
        return null;
    }

    public void callPluginMethod(String pluginId, String methodName, PluginCall call) {
        PluginHandle handle = plugins.get(pluginId);
        if (handle == null) {
            call.e("Plugin " + pluginId + " is not implemented", "UNIMPLEMENTED", null);
            return;
        }
        // The task runs at once on the calling thread (the JavaScript interface thread), whereas
        // Capacitor's Bridge posts plugin calls to its own plugin handler thread.
        new BridgeTask(this, handle, methodName, call, 0).run();
    }

    public void sendResponse(String json) {
        String script = "window.Capacitor&&window.Capacitor.fromNative(" + json + ")";
        new Handler(Looper.getMainLooper()).post(() -> k.evaluateJavascript(script, null));
    }

    public void requestPermissions(String[] permissions, p_2 callback) {
        pendingPermission = callback;
        context.requestPermissions(permissions, 9538);
    }
}
