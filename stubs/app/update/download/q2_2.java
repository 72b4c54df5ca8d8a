// Stand-in for Compose's CompositionLocal (default supplier b; plain replacement, not the library).
package app.update.download;

public class q2_2 {
    public final b6.a_2 b;

    public q2_2(b6.a_2 defaultValue) {
        b = defaultValue;
    }

    public r1_2 a(Object value) {
        return new r1_2(this, value);
    }
}
