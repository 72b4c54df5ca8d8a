package app.webview.support;

import o4.b_2;
import o4.l_2;
import app.webview.support.n_2;

/** Multi-process and multi-profile feature checks for WebView. */
public final class MultiProcessFeature extends b_2 {
  public final int kind;
  
  public MultiProcessFeature(int kind,
                             String publicFeatureValue,
                             String internalFeatureValue) {
	super(2, publicFeatureValue, internalFeatureValue);
    this.kind = kind;
  }

  /**
   * Kind 0 needs super.b() and MULTI_PROCESS, then asks the provider statics. Any other kind needs
   * MULTI_PROFILE and super.b().
   */
  @Override
  public final boolean b() {
	  boolean enabled = false;
	  switch (this.kind) {
	  case 0:
		  if (super.b() && util.Compat.isFeatureSupported("MULTI_PROCESS")) {
		      // Unused read of the WebView compat class's flag.
		      boolean compatFlag = n4.d_2.a;
		      // Check for the multi-process related static API.
		      if (!l_2.c.b()) {
		          // Missing statics support throws rather than returning false.
		          throw l_2.a();
		      }

		      enabled = n_2.a.getStatics().isMultiProcessEnabled();
		  }
		  return enabled;
	  default:
		  return util.Compat.isFeatureSupported("MULTI_PROFILE") ? super.b() : enabled;
	  }
  }
}
