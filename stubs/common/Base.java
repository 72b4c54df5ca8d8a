// Stand-in for AndroidX Core's AccessibilityViewCommand.CommandArguments base (compile-only).
package common;

public class Base {
}
