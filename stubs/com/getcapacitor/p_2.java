// Stand-in for Capacitor's permission-result callback (plain replacement, not the library).
package com.getcapacitor;

public interface p_2 {
    void onPermissionResult(Object result);
}
