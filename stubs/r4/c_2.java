// Stand-in for the window-metrics calculator, also its bounds and source (compile-only).
package r4;

import android.content.ContextWrapper;
import android.graphics.Rect;

public class c_2 {
    public static final c_2 g = new c_2();
    public Object b;

    public c_2 a(ContextWrapper context, Object source) { return this; }

    public Rect a() { return new Rect(); }
}
