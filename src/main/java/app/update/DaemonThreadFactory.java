/*
 * Thread factory that names each thread by kind: 0 gives "act", 1 gives "act-aviso" and any other
 * value gives "avisos". Every thread is marked daemon, so none of them keeps the JVM running on
 * its own.
 */
package app.update;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final int kind;

    public DaemonThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable, "act");
                thread.setDaemon(true);
                return thread;
            case 1:
                Thread thread2 = new Thread(runnable, "act-aviso");
                thread2.setDaemon(true);
                return thread2;
            // Any kind besides 0 and 1, including negative values, lands here.
            default:
                Thread thread3 = new Thread(runnable, "avisos");
                thread3.setDaemon(true);
                return thread3;
        }
    }
}
