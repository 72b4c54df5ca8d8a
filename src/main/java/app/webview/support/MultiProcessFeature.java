/*
 * Decides whether a WebView feature is usable, with the rule picked by kind. Kind 0 needs the base
 * check and a MULTI_PROCESS support report, then asks the WebView statics whether multi-process is
 * enabled; any other kind returns the base check only when MULTI_PROFILE is reported supported,
 * else false.
 */
package app.webview.support;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

/** Multi-process and multi-profile feature checks for WebView. */
public final class MultiProcessFeature extends ApiFeature.NoFramework {
  /**
   * Chooses the rule in b: 0 for multi-process, any other value for multi-profile.
   */
  public final int kind;
  
  public MultiProcessFeature(int kind,
                             String publicFeatureValue,
                             String internalFeatureValue) {
	super(publicFeatureValue, internalFeatureValue);
    this.kind = kind;
  }

  @Override
  public final boolean b() {
	  boolean enabled = false;
	  switch (this.kind) {
	  case 0:
		  if (super.b() && util.Compat.isFeatureSupported("MULTI_PROCESS")) {
		      // Unused read of the WebView compat class's flag.
		      boolean compatFlag = n4.d_2.a;
		      // Check for the multi-process related static API.
		      if (!WebViewFeatureInternal.MULTI_PROCESS.b()) {
		          // Reached only after both earlier checks pass, so a disagreeing internal flag
		          // throws instead of returning false.
		          throw WebViewFeatureInternal.getUnsupportedOperationException();
		      }

		      enabled = WebViewGlueCommunicator.getFactory().getStatics().isMultiProcessEnabled();
		  }
		  return enabled;
	  default:
		  return util.Compat.isFeatureSupported("MULTI_PROFILE") ? super.b() : enabled;
	  }
  }
}
