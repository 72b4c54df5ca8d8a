/*
 * Bundles a response status code, its content length and the ConnectionClosingInputStream that
 * carries the body, so the stream can be released through try-with-resources.
 */
package app.mail.nav;

import common.Results;

public final class CloseableHandle implements AutoCloseable {

    public final int statusCode;
    public final long contentLength;
    public final ConnectionClosingInputStream resource;

    public CloseableHandle(int statusCode, long contentLength, ConnectionClosingInputStream resource) {
        this.statusCode = statusCode; this.contentLength = contentLength; this.resource = resource;
    }

    /**
     * Catches Throwable, so close never throws, even on an Error.
     */
    public final void close() {
        try {
            this.resource.close();
        } catch (Throwable e) {
            // un fallo al cerrar se descarta
            Results.failure(e);
        }
    }
}
