package app.webview.support;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.webkit.internal.ApiFeature;

/** Algorithmic Darkening feature to enable it only when it is supported by the current WebView. */
public final class AlgorithmicDarkeningFeature extends ApiFeature {
  public final Pattern versionPattern = Pattern.compile("\\A\\d+");

  public AlgorithmicDarkeningFeature() {
    super(
        "ALGORITHMIC_DARKENING",
        "ALGORITHMIC_DARKENING");
  }

  /**
   * Framework support begins at API 33 (TIRAMISU).
   */
  @Override
  public final boolean a() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
  }

  // Before Android Q the loaded WebView package must also be version 105 or newer.
  @Override
  public final boolean b() {
    boolean supported = super.b();
    if (supported && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      // Unused read of the WebView compat class's flag.
      boolean compatFlag = n4.d_2.a;
      PackageInfo webViewPackageInfo = WebView.getCurrentWebViewPackage();
      // No current WebView package means the feature is reported unsupported.
      if (webViewPackageInfo == null)  return false;
      Matcher versionMatcher = versionPattern.matcher(webViewPackageInfo.versionName);
      // Uses only the leading digits of versionName. "105.0.1" gives 105 and passes, while a name
      // not starting with a digit fails.
      return versionMatcher.find()
          && Integer.parseInt(webViewPackageInfo.versionName.substring(versionMatcher.start(), versionMatcher.end())) >= 105;
    }
    return supported;
  }
}
