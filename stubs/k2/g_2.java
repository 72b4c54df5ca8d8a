// Stand-in for the emoji-compat load callback that sets a state (compile-only).
package k2;

import app.update.download.l1_2;
import app.webview.support.CompatAdapter;

public class g_2 {

    public g_2(l1_2 state, CompatAdapter owner) {
    }
}
