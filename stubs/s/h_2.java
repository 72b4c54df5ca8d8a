// Stand-in for Compose's AnimatedVisibility: always shows its content at once.
package s;

public class h_2 {
    public static void b(t.u_2 state, u0.m_2 modifier, x_2 enter, Object exit, Object label, o0.f_2 content,
            app.update.download.h0_2 composer, int changed) {
        content.invoke(new i_2(), composer, 0);
    }
}
