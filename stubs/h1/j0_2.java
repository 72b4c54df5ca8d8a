// Stand-in for a Compose holder of a state g (compile-only).
package h1;

public class j0_2 {
    public app.update.download.l1_2 g;
}
