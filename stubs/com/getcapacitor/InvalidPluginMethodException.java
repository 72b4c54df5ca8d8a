// Stand-in for Capacitor's InvalidPluginMethodException (plain replacement, not the library).
package com.getcapacitor;

public class InvalidPluginMethodException extends Exception {
    public InvalidPluginMethodException(String message) {
        super(message);
    }
}
