// Stand-in for Compose's rememberVectorPainter; no painter is made.
package h1;

public class b_2 {
    public static g1.b_2 d(e_2 image, app.update.download.h0_2 composer) { return null; }
}
