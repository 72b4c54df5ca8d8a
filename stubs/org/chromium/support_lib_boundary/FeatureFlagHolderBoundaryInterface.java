// Stand-in for the WebKit support library boundary interface FeatureFlagHolderBoundaryInterface (called members only).
package org.chromium.support_lib_boundary;

public interface FeatureFlagHolderBoundaryInterface {
    String[] getSupportedFeatures();
}
