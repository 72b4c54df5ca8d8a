// Stand-in for the WebKit support library's WebViewCompat flag read before WebView checks (obfuscated name; compile-only).
package n4;

public final class d_2 {
    public static boolean a;
}
