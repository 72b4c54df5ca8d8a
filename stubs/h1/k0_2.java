// Stand-in for Compose's vector path node (compile-only).
package h1;

import java.util.List;

public class k0_2 {
    public k0_2(String name, List pathData, int fillType, Object fill, float fillAlpha, Object stroke, float strokeAlpha,
            float strokeWidth, int cap, int join, float miter, float trimStart, float trimEnd, float trimOffset) {
    }
}
