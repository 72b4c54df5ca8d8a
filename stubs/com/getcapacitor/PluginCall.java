// Stand-in for Capacitor's PluginCall (plain replacement, not the library).
package com.getcapacitor;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginCall {
    public final Bridge bridge;
    public final String callbackId;
    public final String pluginId;
    public final String methodName;
    public final JSObject data;
    public boolean keepAlive;

    public PluginCall(Bridge bridge, String callbackId, String pluginId, String methodName, JSObject data) {
        this.bridge = bridge;
        this.callbackId = callbackId;
        this.pluginId = pluginId;
        this.methodName = methodName;
        this.data = data;
    }

    /** getString(key, defaultValue). */
    public String d(String key, String defaultValue) {
        Object value = data.opt(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /** resolve(data). */
    public void g(JSObject result) {
        answer(true, "data", result == null ? new JSObject() : result);
    }

    /** resolve(). */
    public void f() {
        g(null);
    }

    /** reject(message, code, ex). */
    public void e(String message, String code, Exception ex) {
        // The exception argument is ignored, whereas Capacitor's reject also logs it.
        JSObject error = new JSObject().e("message", message);
        if (code != null) error.e("code", code);
        answer(false, "error", error);
    }

    private void answer(boolean success, String key, JSObject payload) {
        JSONObject json = new JSONObject();
        try {
            json.put("callbackId", callbackId).put("pluginId", pluginId).put("methodName", methodName)
                    .put("success", success).put(key, payload);
        } catch (JSONException ignored) {
        }
        if (!keepAlive) bridge.savedCalls.remove(callbackId);
        bridge.sendResponse(json.toString());
    }
}
