// Stand-in for Capacitor's PermissionState (plain replacement, not the library).
package com.getcapacitor;

public enum PermissionState {
    GRANTED,
    DENIED,
    PROMPT
}
