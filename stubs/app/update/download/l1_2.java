// Stand-in for Compose's MutableState interface (plain replacement, not the library).
package app.update.download;

public interface l1_2 extends p2_2 {
    void setValue(Object value);
}
