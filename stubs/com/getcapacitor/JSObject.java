// Stand-in for Capacitor's JSObject (plain replacement, not the library).
package com.getcapacitor;

import org.json.JSONException;
import org.json.JSONObject;

public class JSObject extends JSONObject {
    public JSObject() {
    }

    public JSObject(String json) throws JSONException {
        super(json);
    }

    public JSObject c(String key, long value) {
        return d(key, value);
    }

    public JSObject d(String key, Object value) {
        try {
            put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public JSObject e(String key, String value) {
        return d(key, value);
    }

    public JSObject f(String key, boolean value) {
        return d(key, value);
    }
}
