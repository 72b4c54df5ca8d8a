// Stand-in for Compose material Text: records its string in the composer.
package b5;

import app.update.download.h0_2;

public class f_2 {
    public static void a(String text, u0.m_2 modifier, d2.j0_2 style, int overflow, boolean softWrap, int maxLines, int minLines,
            h0_2 composer, int changed, int defaults) {
        composer.text(text);
    }
}
