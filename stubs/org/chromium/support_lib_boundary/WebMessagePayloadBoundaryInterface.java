// Stand-in for the WebKit support library boundary interface WebMessagePayloadBoundaryInterface (called members only).
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    byte[] getAsArrayBuffer();

    String getAsString();
}
