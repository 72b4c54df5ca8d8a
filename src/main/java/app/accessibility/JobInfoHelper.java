/*
 * Static helpers that set a JobInfo.Builder to stay important while in the foreground, or to
 * require a given network request.
 */
package app.accessibility;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public abstract class JobInfoHelper {
    public static void setForegroundImportant(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setNetworkRequired(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }
}
