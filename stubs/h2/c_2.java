// Stand-in for Compose's text-input service holder (view b; compile-only).
package h2;

public class c_2 {
    public android.view.View b;
}
