// Stand-in for Compose's ImageVector.Builder: collects nodes, draws nothing.
package h1;

import java.util.ArrayList;

public class e_2 {
    public boolean k;
    public final ArrayList i = new ArrayList();

    public e_2(float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        i.add(new d_2());
    }

    public e_2 a() {
        k = true;
        return this;
    }
}
