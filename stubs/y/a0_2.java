// Stand-in for Compose's size and padding modifiers; each returns its input (plain replacement, not the library).
package y;

import app.update.download.h0_2;

public class a0_2 {
    public static final p_2 b = new p_2();

    public static u0.m_2 b(u0.m_2 modifier, float fraction) { return modifier; }

    public static u0.m_2 c(u0.m_2 modifier, float height) { return modifier; }

    public static u0.m_2 e(u0.m_2 modifier) { return modifier; }

    public static u0.m_2 f(u0.m_2 modifier, float start, float top, float end, float bottom) { return modifier; }

    public static u0.m_2 g(u0.m_2 modifier, float size) { return modifier; }

    public static u0.m_2 h(u0.m_2 modifier, float width, float height) { return modifier; }

    public static u0.m_2 j(float width) { return u0.j_2.a; }

    public static u0.m_2 k(float width) { return u0.j_2.a; }

    /** Spacer: takes room only, draws nothing. */
    public static void a(h0_2 composer, u0.m_2 modifier) { }
}
