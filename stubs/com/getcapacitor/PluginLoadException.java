// Stand-in for Capacitor's PluginLoadException (plain replacement, not the library).
package com.getcapacitor;

public class PluginLoadException extends Exception {
    public PluginLoadException(String message) {
        super(message);
    }
}
