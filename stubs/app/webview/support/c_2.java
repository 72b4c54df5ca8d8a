// Stand-in for the WebKit support library's ApiFeature (obfuscated name, plain replacement).
package app.webview.support;

public abstract class c_2 {
    public final String publicName;
    public final String internalName;

    public c_2(String publicName, String internalName) {
        this.publicName = publicName;
        this.internalName = internalName;
    }

    /** Supported by the framework itself. */
    public abstract boolean a();

    /** Supported by the loaded WebView: the glue is present and lists the internal name. */
    public boolean b() {
        p_2 factory = n_2.a;
        if (factory == null) {
            return false;
        }
        for (String feature : factory.e()) {
            if (internalName.equals(feature)) {
                return true;
            }
        }
        return false;
    }
}
