package app.mail.nav;

import common.Results;

public final class CloseableHandle implements AutoCloseable {

    public final int priority;
    public final long deadline;
    public final ConnectionClosingInputStream resource;

    public CloseableHandle(int priority, long deadline, ConnectionClosingInputStream resource) {
        this.priority = priority; this.deadline = deadline; this.resource = resource;
    }

    /**
     * Closing never throws: a failure from the stream is wrapped and dropped, so a failed close
     * never turns a finished read into an error.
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
