// Stand-in for Capacitor's CapConfig (plain replacement, not the library): reads assets/capacitor.config.json.
package com.getcapacitor;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONObject;

public class CapConfig {
    public String serverUrl;
    public String errorPath;
    public String errorUrl;
    public boolean loggingEnabled = true;

    public CapConfig(Context context) {
        JSONObject json;
        try (InputStream in = context.getAssets().open("capacitor.config.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            json = new JSONObject(out.toString("UTF-8"));
        } catch (Exception ex) {
            json = new JSONObject();
        }
        JSONObject server = json.optJSONObject("server");
        if (server != null) {
            serverUrl = server.optString("url", null);
            errorPath = server.optString("errorPath", null);
        }
        // Any value but "none", a missing key included, turns logging on, whereas Capacitor's
        // default "debug" logs only in debuggable builds.
        loggingEnabled = !"none".equals(json.optString("loggingBehavior", null));
        if (serverUrl != null && errorPath != null) {
            Uri uri = Uri.parse(serverUrl);
            errorUrl = uri.getScheme() + "://" + uri.getEncodedAuthority() + "/" + errorPath;
        }
    }
}
