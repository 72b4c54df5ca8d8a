// Stand-in for Compose's SemanticsNode; layoutNode stands for its layout node (compile-only).
package semantics;

import java.util.Collections;
import java.util.List;

public class SemanticsItem {
    public SemanticsItem layoutNode = this;

    public SemanticsConfig config() { return new SemanticsConfig(); }

    public SemanticsItem parent() { return null; }

    public static List children(int flags, SemanticsItem node) { return Collections.emptyList(); }

    public int placeOrder() { return 0; }

    public geometry.Bounds rootBounds() { return new geometry.Bounds(0, 0, 0, 0); }
}
