// Stand-in for the WebKit support library's WebMessageCompat (obfuscated name; compile-only).
package i5;

public final class n_2 {
    /** String data. */
    public String a;
    /** Data type: 0 string, 1 array buffer. */
    public final int b;

    public n_2(byte[] arrayBuffer) {
        b = 1;
    }

    public n_2(String data, int ignored) {
        a = data;
        b = 0;
    }
}
