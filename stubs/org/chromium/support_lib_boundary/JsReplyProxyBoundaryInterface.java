// Stand-in for the WebKit support library boundary interface JsReplyProxyBoundaryInterface (called members only).
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
