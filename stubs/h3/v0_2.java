// Stand-in for AppCompat's delayed submenu Runnable (obfuscated name; compile-only).
package h3;

import app.webview.support.CompatAdapter;

public final class v0_2 implements Runnable {
    public v0_2(CompatAdapter adapter, m.e_2 nextItem, m.n_2 item, m.l_2 menu) {
    }

    @Override
    public void run() {
    }
}
