// Stand-in for the WebKit support library boundary interface WebSettingsBoundaryInterface (called members only).
package org.chromium.support_lib_boundary;

public interface WebSettingsBoundaryInterface {
    void setAlgorithmicDarkeningAllowed(boolean allowed);

    void setForceDark(int mode);
}
