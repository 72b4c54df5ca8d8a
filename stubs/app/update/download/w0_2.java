// Stand-in for a Compose subscription entry (subscriber, channel; compile-only).
package app.update.download;

public class w0_2 {
    public final Object a;
    public final n6.v_2 b;

    public w0_2(Object subscriber, n6.v_2 channel) {
        a = subscriber;
        b = channel;
    }
}
