// Stand-in for Compose's State interface (plain replacement, not the library).
package app.update.download;

public interface p2_2 {
    Object getValue();
}
