/*
 * Robolectric tests of attachment downloads started from MainActivity: the download listener
 * chooses between queueing with the shadow DownloadManager, opening another app or showing a
 * message, and completion broadcasts open, report or ignore the finished file. download() calls
 * the listener directly and finds the new id in downloadHelper.pendingIds; complete() sets a
 * status on the shadow request and broadcasts ACTION_DOWNLOAD_COMPLETE for it.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;

import com.ralvodor.mail.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Attachment downloads started by the WebView and their completion. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    private Application app;
    private MainActivity activity;
    private ShadowDownloadManager downloads;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A recent update check keeps onStart from querying the update manifest.
        app.getSharedPreferences("actualizacion", 0).edit().putLong("ultima", System.currentTimeMillis()).commit();
        // Built only after "ultima" is stored, since onStart reads it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        downloads = shadowOf(app.getSystemService(DownloadManager.class));
    }

    private long download(String url, String agent, String disposition, String type) {
        // Listener registered during setup, called directly with a content length of 1234.
        DownloadListener listener = shadowOf(activity.B.k).getDownloadListener();
        int before = downloads.getRequestCount();
        listener.onDownloadStart(url, agent, disposition, type, 1234L);
        // Exactly one request must be queued per call.
        assertEquals(before + 1, downloads.getRequestCount());
        long newest = -1;
        // The largest id in pendingIds is taken as the request just queued.
        for (long id : activity.downloadHelper.pendingIds) newest = Math.max(newest, id);
        return newest;
    }

    private static String header(ShadowDownloadManager.ShadowRequest request, String name) {
        for (Pair<String, String> h : request.getRequestHeaders()) {
            // First header with exactly this name, or null when the request has none.
            if (h.first.equals(name)) return h.second;
        }
        return null;
    }

    private void complete(long id, int status) {
        shadowOf(downloads.getRequest(id)).setStatus(status);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Idling runs the completion receiver before the caller checks intents and toasts.
        ShadowLooper.idleMainLooper();
    }

    /** An app-host link is enqueued with the session cookie, agent, safe name and Downloads folder. */
    @Test
    public void appHostDownloadIsEnqueued() {
        // The cookie set for the host must be copied into the request's Cookie header.
        CookieManager.getInstance().setCookie("https://buzon.example", "sesion=abc");
        long id = download("https://buzon.example/adjuntos/7", "Mozilla/5.0 Prueba",
                "attachment; filename=\"acta:marzo.pdf\"", "application/pdf");
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
        assertEquals("https://buzon.example/adjuntos/7", request.getUri().toString());
        assertEquals("sesion=abc", header(request, "Cookie"));
        assertEquals("Mozilla/5.0 Prueba", header(request, "User-Agent"));
        assertEquals("application/pdf", String.valueOf(request.getMimeType()));
        // The colon in "acta:marzo.pdf" becomes an underscore in the saved name, which is also the
        // title and the file name under Download/CorreoApp.
        assertEquals("acta_marzo.pdf", String.valueOf(request.getTitle()));
        // 1 is DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED.
        assertEquals(1, request.getNotificationVisibility());
        String destination = request.getDestination().toString();
        assertTrue(destination, destination.endsWith("/Download/CorreoApp/acta_marzo.pdf"));
        assertEquals("Descargando acta_marzo.pdf…", ShadowToast.getTextOfLatestToast());

        // A blank agent and a generic type are left out.
        id = download("https://buzon.example/adjuntos/8", "  ", null, "application/octet-stream");
        request = shadowOf(downloads.getRequest(id));
        assertNull(header(request, "User-Agent"));
        assertNull(request.getMimeType());
    }

    /** Another host goes to an outside app; a scheme other than http(s) only gets a message. */
    @Test
    public void otherLinksAreNotDownloaded() {
        DownloadListener listener = shadowOf(activity.B.k).getDownloadListener();
        listener.onDownloadStart("https://otro.example/f.pdf", "UA", null, "application/pdf", 1L);
        // A link on another host is handed to ACTION_VIEW for another app instead of being queued.
        Intent outside = shadowOf(activity).getNextStartedActivity();
        assertNotNull(outside);
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://otro.example/f.pdf", outside.getDataString());

        // ftp on the app's own host is still refused, with a toast and no activity.
        listener.onDownloadStart("ftp://buzon.example/f.pdf", "UA", null, "application/pdf", 1L);
        assertEquals("Este fichero no se puede descargar desde la app.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Neither link queued anything.
        assertEquals(0, downloads.getRequestCount());
    }

    /** A finished download of ours opens the file, once. */
    @Test
    public void completedDownloadOpensTheFile() {
        long id = download("https://buzon.example/adjuntos/7", "UA", null, "application/pdf");
        int toasts = ShadowToast.shownToastCount();
        // The first success starts ACTION_VIEW on the file with read permission granted on its
        // URI.
        complete(id, DownloadManager.STATUS_SUCCESSFUL);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertNotNull("file not opened", open);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertNotNull(open.getData());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // A second broadcast for the same id starts nothing and shows no toast, so an id is
        // handled once.
        complete(id, DownloadManager.STATUS_SUCCESSFUL);
        assertNull("same completion handled twice", shadowOf(activity).getNextStartedActivity());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /** A failed download says so; a file no app can open is reported as saved; other ids are ignored. */
    @Test
    public void completedDownloadFailedOrUnopenable() {
        long failed = download("https://buzon.example/adjuntos/1", "UA", null, "application/pdf");
        long saved = download("https://buzon.example/adjuntos/2", "UA", null, "application/pdf");
        // A failed status gives only the failure toast.
        complete(failed, DownloadManager.STATUS_FAILED);
        assertEquals("No se ha podido descargar el adjunto.", ShadowToast.getTextOfLatestToast());

        // checkActivities(true) makes Robolectric fail startActivity when no activity resolves the
        // intent, so opening the file finds no app.
        shadowOf(app).checkActivities(true);
        complete(saved, DownloadManager.STATUS_SUCCESSFUL);
        assertEquals("Guardado en Descargas", ShadowToast.getTextOfLatestToast());

        int toasts = ShadowToast.shownToastCount();
        // 999 is not among this activity's pending ids, so the broadcast changes nothing.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 999L));
        ShadowLooper.idleMainLooper();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
