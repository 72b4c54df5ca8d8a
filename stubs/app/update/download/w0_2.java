// Stand-in for a Compose subscription entry (subscriber, channel; compile-only).
package app.update.download;

public class w0_2 {

    public w0_2(Object subscriber, n6.v_2 channel) {
    }
}
