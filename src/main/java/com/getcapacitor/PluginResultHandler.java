/*
 * Adapts permission and file chooser results back to plugins and the WebView. The meaning of
 * target and callback depends on which callback fires and on kind. For kind 0, a permission result
 * takes the oldest saved call id for the plugin and records the state of each denied permission in
 * SharedPreferences. If that call still exists and every permission is declared in the manifest,
 * the plugin's callback method is then invoked reflectively. Other kinds forward the result to
 * Plugin.a, while b hands a file chooser outcome to a WebView ValueCallback.
 */
package com.getcapacitor;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import result.FileChooserListener;
import result.FileChooserResult;

import androidx.appcompat.app.AppCompatActivity;

public final class PluginResultHandler implements FileChooserListener, p_2 {
    public final int kind;
    public final Object target;
    public final Object callback;

    /**
     * The types of primary and secondary must match the casts in whichever callback is later
     * invoked, since they are cast there without checks.
     */
    public PluginResultHandler(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.target = primary;
        this.callback = secondary;
    }

    @Override
    public void onPermissionResult(Object value) {
        switch(this.kind) {
            case 0:
                {
                    Plugin plugin = (Plugin)this.target;
                    Method method = (Method)this.callback;
                    Map results = (Map)value;
                    Bridge bridge = plugin.bridge;
                    String pluginId = plugin.handle.pluginId;
                    // Call ids are queued per plugin id, and poll removes the oldest one, so each
                    // permission result consumes exactly one saved request. An absent or empty
                    // queue yields null.
                    LinkedList callIds = (LinkedList)bridge.savedPermissionCallIds.get(pluginId);
                    String callbackId;
                    if (callIds != null) {
                        callbackId = (String)callIds.poll();
                    } else {
                        callbackId = null;
                    }
                    PluginCall call;
                    if (callbackId == null) {
                        call = null;
                    } else {
                        // A callback id with no saved call also leaves call null.
                        call = (PluginCall)bridge.savedCalls.get(callbackId);
                    }
                    AppCompatActivity activity = plugin.bridge.context;
                    // Becomes 1 only when every requested permission is declared in the manifest.
                    int allowed = 0;
                    // Remember denied permissions so later checks can report their state
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("PluginPermStates", Context.MODE_PRIVATE);
                    for (Map.Entry entry : (Set<Map.Entry>)results.entrySet()) {
                        String permission = (String)entry.getKey();
                        if ((Boolean)entry.getValue()) {
                            // A granted permission drops any stored state, and it writes only when
                            // a value is present.
                            if (sharedPreferences.getString(permission, null) != null) {
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.remove(permission);
                                editor.apply();
                            }
                            continue;
                        }
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        int sdk = Build.VERSION.SDK_INT;
                        boolean showRationale;
                        // Below API 33, a denied POST_NOTIFICATIONS never counts as needing a
                        // rationale, so it is stored as denied.
                        if (sdk < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                            showRationale = false;
                        } else if (sdk >= 32) {
                            showRationale = activity.shouldShowRequestPermissionRationale(permission);
                        } else if (sdk == 31) {
                            // On API 31 the rationale check is looked up on PackageManager by reflection
                            try {
                                PackageManager packageManager = activity.getApplication().getPackageManager();
                                Class[] parameterTypes = {String.class};
                                showRationale = (Boolean)PackageManager.class.getMethod("shouldShowRequestPermissionRationale", parameterTypes)
                                        .invoke(packageManager, permission);
                            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                                showRationale = activity.shouldShowRequestPermissionRationale(permission);
                            }
                        } else {
                            showRationale = activity.shouldShowRequestPermissionRationale(permission);
                        }
                        // For example, a denial for which the system would show a rationale stores
                        // "prompt-with-rationale", and any other denial stores "denied".
                        if (showRationale) {
                            editor.putString(permission, "prompt-with-rationale");
                        } else {
                            editor.putString(permission, "denied");
                        }
                        editor.apply();
                    }
                    // With no saved call there is nothing to answer or hand to the plugin method.
                    if (call == null) return;
                    // Checks the permission names in order and stops at the first one not
                    // declared. An empty result map counts as fully declared.
                    String[] permissions = (String[])results.keySet().toArray(new String[0]);
                    int count = permissions.length;
                    int index = 0;
                    int allDefined;
                    while (true) {
                        if (index >= count) {
                            allDefined = 1;
                            break;
                        }
                        if (!PermissionHelper.hasDefinedPermission(activity, permissions[index])) {
                            allDefined = 0;
                            break;
                        }
                        index++;
                    }
                    if (allDefined == 0) {
                        // Lists each undeclared permission on its own line, rejects the call with
                        // that text, and skips the plugin method.
                        StringBuilder builder = new StringBuilder("Missing the following permissions in AndroidManifest.xml:\n");
                        String[] missing = PermissionHelper.getUndefinedPermissions(activity, permissions);
                        int missingCount = missing.length;
                        for (int i = 0; i < missingCount; i++) {
                            builder.append(missing[i] + "\n");
                        }
                        call.e(builder.toString(), null, null);
                    } else {
                        allowed = 1;
                    }
                    if (allowed != 0) {
                        try {
                            // Lets a non-public callback method be invoked through reflection.
                            method.setAccessible(true);
                            method.invoke(plugin, call);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            e.printStackTrace();
                            // The call is rejected, so the caller does not wait for an answer.
                            call.e("Permission callback failed", null, e);
                        }
                    }
                    return;
                }
            default:
                // Here the value is a FileChooserResult, and the plugin and Method pass through
                // unchanged.
                Plugin.a((Plugin)this.target, (Method)this.callback, (FileChooserResult)value);
                return;
        }
    }

    @Override
    public void b(FileChooserResult result) {
        Uri uri = (Uri)this.target;
        ValueCallback callback = (ValueCallback)this.callback;
        Uri[] uris;
        // A resultCode of -1 is Activity.RESULT_OK, which delivers the single stored Uri. Any
        // other code, such as a cancelled chooser, delivers null to the WebView.
        if (result.resultCode == -1) {
            uris = new Uri[]{uri};
        } else {
            uris = null;
        }

        callback.onReceiveValue(uris);
    }
}
