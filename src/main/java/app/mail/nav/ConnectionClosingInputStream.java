/*
 * Closes the wrapped stream and then the HTTP connection; a failure while closing the stream is
 * handed to Results.failure and does not stop the disconnect.
 */
package app.mail.nav;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

import common.Results;

/** Stream de bytes que, al cerrarse, también desconecta su conexión HTTP. */
public final class ConnectionClosingInputStream extends FilterInputStream {
    public final HttpURLConnection connection;

    public ConnectionClosingInputStream(InputStream stream, HttpURLConnection httpURLConnection) {
        super(stream);
        connection = httpURLConnection;
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (Throwable th) {
            // The Throwable is not rethrown, so callers of close never see an error from closing
            // the stream.
            Results.failure(th);
        }
        connection.disconnect();
    }
}
