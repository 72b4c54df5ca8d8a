// Stand-in for Capacitor's Plugin base class (plain replacement, not the library).
package com.getcapacitor;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.annotation.Permission;

import java.lang.reflect.Method;
import java.util.LinkedList;

import result.FileChooserResult;

public class Plugin {
    public Bridge bridge;
    public PluginHandle handle;

    public Context getContext() {
        return bridge.context;
    }

    public androidx.appcompat.app.AppCompatActivity getActivity() {
        return bridge.context;
    }

    private String[] aliasStrings(String alias) {
        CapacitorPlugin info = getClass().getAnnotation(CapacitorPlugin.class);
        if (info != null) {
            for (Permission p : info.permissions()) {
                if (p.alias().equals(alias)) return p.strings();
            }
        }
        return null;
    }

    public PermissionState getPermissionState(String alias) {
        String[] strings = aliasStrings(alias);
        if (strings == null) return null;
        SharedPreferences prefs = getContext().getSharedPreferences("PluginPermStates", 0);
        PermissionState state = PermissionState.GRANTED;
        for (String perm : strings) {
            if (getContext().checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED) continue;
            if ("denied".equals(prefs.getString(perm, null))) return PermissionState.DENIED;
            state = PermissionState.PROMPT;
        }
        return state;
    }

    public void requestPermissionForAlias(String alias, PluginCall call, String callbackName) {
        Method method = null;
        for (Class<?> c = getClass(); c != null && method == null; c = c.getSuperclass()) {
            try {
                method = c.getDeclaredMethod(callbackName, PluginCall.class);
            } catch (NoSuchMethodException ignored) {
            }
        }
        // The manifest is not checked here, whereas Capacitor's Plugin rejects the call when an
        // alias names permissions missing from AndroidManifest.xml.
        String[] strings = aliasStrings(alias);
        if (method == null || strings == null) {
            call.e("No permission callback " + callbackName + " or alias " + alias, null, null);
            return;
        }
        bridge.savedCalls.put(call.callbackId, call);
        LinkedList ids = (LinkedList) bridge.savedPermissionCallIds.get(handle.pluginId);
        if (ids == null) {
            ids = new LinkedList();
            bridge.savedPermissionCallIds.put(handle.pluginId, ids);
        }
        ids.add(call.callbackId);
        bridge.requestPermissions(strings, new PluginResultHandler(0, this, method));
    }

    public Boolean shouldOverrideLoad(Uri url) {
        return null;
    }

    /** File chooser result hook (not wired). */
    public static void a(Plugin plugin, Method method, FileChooserResult result) {
    }
}
