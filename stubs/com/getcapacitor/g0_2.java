// Stand-in for Capacitor's InvalidPluginMethodException (plain replacement, not the library).
package com.getcapacitor;

public class g0_2 extends Exception {
    public g0_2(String message) {
        super(message);
    }
}
