// Stand-in for AppCompat's MenuItemHoverListener (obfuscated name; compile-only).
package n;

import android.view.MenuItem;

public interface g2_2 {
    void n(m.l_2 menu, MenuItem item);

    void d(m.l_2 menu, m.n_2 item);
}
