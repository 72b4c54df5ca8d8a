package downloads;

import android.app.DownloadManager;
import android.content.Context;

import com.ralvodor.mail.MainActivity;

import java.util.HashSet;

import app.webview.EventReceiver;

/** Descargas de adjuntos en curso: la actividad, el DownloadManager, los ids pendientes y su receptor. */
public final class DownloadState {
    public final MainActivity activity;
    public final DownloadManager manager;
    public final HashSet<Long> pendingIds = new HashSet<>();
    public final EventReceiver receiver;

    public DownloadState(MainActivity activity) {
        this.activity = activity;
        this.manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        this.receiver = new EventReceiver(0, this);
    }
}
