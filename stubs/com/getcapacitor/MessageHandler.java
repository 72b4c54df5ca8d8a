// Stand-in for Capacitor's MessageHandler (plain replacement, not the library): the JS entry point.
package com.getcapacitor;

import android.webkit.JavascriptInterface;

import app.capacitor.CapacitorUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageHandler {
    public final Bridge bridge;
    public Object javaScriptReplyProxy;

    public MessageHandler(Bridge bridge) {
        this.bridge = bridge;
    }

    /** {callbackId, pluginId, methodName, options} → the plugin method. */
    @JavascriptInterface
    public void postMessage(String json) {
        try {
            JSONObject message = new JSONObject(json);
            JSONObject options = message.optJSONObject("options");
            // Every message is taken as a plugin call, whereas Capacitor's handler first reads a
            // type field to route Cordova calls and JavaScript error reports.
            String pluginId = message.getString("pluginId");
            String methodName = message.getString("methodName");
            PluginCall call = new PluginCall(bridge, message.getString("callbackId"), pluginId, methodName,
                    new JSObject(options == null ? "{}" : options.toString()));
            bridge.callPluginMethod(pluginId, methodName, call);
        } catch (JSONException ex) {
            CapacitorUtils.logErrorWithException("Unable to parse message", ex);
        }
    }
}
