// Stand-in for Compose foundation modifiers and Image: background returns its input, clickable keeps onClick, Image draws nothing.
package v;

import u0.m_2;

import kotlin.jvm.functions.Function0;

public class i_2 {
    public static m_2 b(m_2 modifier, long color) {
        return modifier;
    }

    public static m_2 c(m_2 modifier, w.f_2 interactions, Function0 onClick) {
        return modifier.c(new m_2(onClick));
    }

    public static m_2 d(m_2 modifier, a2.h_2 role, Function0 onClick) {
        return modifier.c(new m_2(onClick));
    }

    public static void a(g1.b_2 painter, m_2 modifier, Object description, r1.d_2 scale, float alpha, app.update.download.h0_2 composer,
            int changed, int defaults) { }
}
