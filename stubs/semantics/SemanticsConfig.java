// Stand-in for Compose's SemanticsConfiguration; props is its own property view (compile-only).
package semantics;

import java.util.HashMap;

public class SemanticsConfig {
    private final HashMap<SemanticsKey, Object> values = new HashMap<>();
    public final SemanticsConfig props = this;

    public Object get(SemanticsKey key) { return values.get(key); }

    public boolean contains(SemanticsKey key) { return values.containsKey(key); }
}
