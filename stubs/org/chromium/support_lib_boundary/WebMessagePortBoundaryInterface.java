// Stand-in for the WebKit support library boundary interface WebMessagePortBoundaryInterface (called members only).
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
