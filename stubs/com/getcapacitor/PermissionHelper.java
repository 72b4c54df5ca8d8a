// Stand-in for Capacitor's PermissionHelper (plain replacement, not the library): manifest-declared permissions.
package com.getcapacitor;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionHelper {
    private static List<String> requested(Context context) {
        try {
            String[] perms = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            return perms == null ? new ArrayList<>() : Arrays.asList(perms);
        } catch (PackageManager.NameNotFoundException ex) {
            return new ArrayList<>();
        }
    }

    public static boolean hasDefinedPermission(Context context, String permission) {
        return requested(context).contains(permission);
    }

    public static String[] getUndefinedPermissions(Context context, String[] permissions) {
        List<String> declared = requested(context);
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!declared.contains(p)) missing.add(p);
        }
        return missing.toArray(new String[0]);
    }
}
