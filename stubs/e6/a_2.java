// Stand-in for Compose's materializeModifier and coerceIn statics.
package e6;

public class a_2 {
    /** The node's modifier click (or none) becomes the composer's current click. */
    public static u0.m_2 G(app.update.download.h0_2 composer, u0.m_2 modifier) {
        composer.node(modifier.click);
        return modifier;
    }

    public static float n(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }
}
