// Stand-in for Compose runtime statics (mutableStateOf, LaunchedEffect, CompositionLocalProvider, node setters; plain replacement).
package e0;

import app.update.download.a1_2;
import app.update.download.h0_2;
import app.update.download.r1_2;

import kotlin.jvm.functions.Function2;

public final class i_2 {
    public static a1_2 l(Object value) {
        return new a1_2(value);
    }

    public static a1_2 p(Object value, h0_2 composer) {
        return new a1_2(value);
    }

    /** LaunchedEffect: runs the effect at once on every composition. */
    public static void c(Function2 effect, h0_2 composer, Object key) {
        effect.invoke(null, null);
    }

    public static void a(r1_2[] values, Function2 content, h0_2 composer, int changed) {
        for (r1_2 value : values) composer.provide(value);
        content.invoke(composer, changed);
    }

    public static void q(t1.d_2 setter, h0_2 composer, Object value) { }

    public static void o(h0_2 composer, t1.c_2 setter) { }

    public static int r(int changed) {
        return changed;
    }
}
