/*
 * Shared text styles for the update dialog, all using UpdateDialogKt.fontFamily. Sizes are 19, 14,
 * 15 and 16 with line heights 24, 19, 22 and 20; only the title style passes a -0.2 value through
 * w6.b_2.D.
 */
package app.update;

import d2.j0_2;

public abstract class AppTypography {
    public static final j0_2 titleStyle = new j0_2(w6.b_2.q(19), g2.k.g, UpdateDialogKt.fontFamily, w6.b_2.D(4294967296L, -0.2f), w6.b_2.q(24), 16645977);
    public static final j0_2 body = new j0_2(w6.b_2.q(14), g2.k.f, UpdateDialogKt.fontFamily, 0L, w6.b_2.q(19), 16646105);
    public static final j0_2 captionStyle = new j0_2(w6.b_2.q(15), g2.k.e, UpdateDialogKt.fontFamily, 0L, w6.b_2.q(22), 16646105);
    public static final j0_2 labelStyle = new j0_2(w6.b_2.q(16), g2.k.g, UpdateDialogKt.fontFamily, 0L, w6.b_2.q(20), 16613337);
}
