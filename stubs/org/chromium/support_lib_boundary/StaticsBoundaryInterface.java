// Stand-in for the WebKit support library boundary interface StaticsBoundaryInterface (called members only).
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
    boolean isMultiProcessEnabled();
}
