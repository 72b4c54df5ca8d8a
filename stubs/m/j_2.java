// Stand-in for AppCompat's MenuBuilder.Callback (obfuscated name; compile-only).
package m;

import android.view.MenuItem;

public interface j_2 {
    boolean c(l_2 menu, MenuItem item);

    void g(l_2 menu);
}
