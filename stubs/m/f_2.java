// Stand-in for AppCompat's CascadingMenuPopup (obfuscated name; compile-only).
package m;

import android.os.Handler;

import java.util.ArrayList;

public class f_2 {
    public Handler h;
    public ArrayList j;
}
