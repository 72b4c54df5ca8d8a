// Stand-in for Capacitor's BridgeActivity (plain replacement, not the library).
package com.getcapacitor;

import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class BridgeActivity extends androidx.appcompat.app.AppCompatActivity {
    public Bridge B;
    public final Bridge.Builder E = new Bridge.Builder();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B = new Bridge(this, E.d);
        setContentView(B.k);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Bridge bridge = B;
        if (bridge == null || bridge.pendingPermission == null) return;
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            granted.put(permissions[i], i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        p_2 callback = bridge.pendingPermission;
        bridge.pendingPermission = null;
        callback.onPermissionResult(granted);
    }
}
