// Stand-in for Compose's ProvidedValue (plain replacement, not the library).
package app.update.download;

public class r1_2 {
    public final q2_2 local;
    public final Object v;

    public r1_2(q2_2 local, Object value) {
        this.local = local;
        this.v = value;
    }
}
