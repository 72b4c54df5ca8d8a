// Stand-in for Capacitor's SystemBars plugin (compile-only, not the library).
package com.getcapacitor.plugin;

import com.getcapacitor.PluginCall;

public class SystemBars {
    public static void e(SystemBars bars, String name, String value, PluginCall call) {
    }
}
