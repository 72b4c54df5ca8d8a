// Stand-in for Compose's input-connection holder (view a; compile-only).
package h2;

public class f_2 {
    public android.view.View a;
}
