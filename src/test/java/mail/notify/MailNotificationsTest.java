/*
 * Drives the mail notifier end to end under Robolectric, with a LocalServer answering the API path
 * and the "avisos" preferences holding the switch, the cursor and the seen ids. Each test primes
 * the server through answer and the preferences, then runs a check through the worker,
 * MailNotifier.checkNewMail or MainActivity's lifecycle. It then asserts on the recorded requests,
 * on the stored "cursor" and "vistos" values and on the notifications that NotificationManager
 * reports as active. MailNotifier.INSTANCE is one object shared by all tests, so its flag and last
 * fetch time are reset before and after each test. Background fetches are drained before the
 * server closes.
 */
package mail.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.service.notification.StatusBarNotification;
import android.webkit.CookieManager;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.ralvodor.mail.GmApp;
import com.ralvodor.mail.MainActivity;
import com.ralvodor.mail.avisos.Notificaciones$Trabajo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import testsupport.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class MailNotificationsTest {

    private static final String API = "/api/app/avisos";
    private final MailNotifier notifier = MailNotifier.INSTANCE;
    private Application app;
    private LocalServer server;
    private SharedPreferences prefs;
    private NotificationManager nm;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // serveWebMail points the web mail host at this server, so the notifier's https requests
        // land here and are recorded in server.requests.
        server = new LocalServer().serveWebMail();
        prefs = app.getSharedPreferences("avisos", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("activadas", true).commit();
        nm = app.getSystemService(NotificationManager.class);
        // The notifier sends this cookie with its requests, and each recorded request ends with it
        // after a space; removing it makes a check send nothing.
        CookieManager.getInstance().setCookie("https://buzon.example", "sid=abc");
        // Clears the flag that the shell sets while in front and zeroes the last fetch time, so
        // due-time checks start fresh.
        notifier.setInitialSync(false);
        notifier.setLastFetchTime(0L);
    }

    @After
    public void tearDown() throws Exception {
        // Drains first so a fetch started by MainActivity finishes before the cookie and the
        // singleton are reset and the server stops.
        drain();
        CookieManager.getInstance().removeAllCookies(null);
        notifier.setInitialSync(false);
        notifier.setLastFetchTime(0L);
        server.close();
    }

    /**
     * Builds one message object by plain concatenation with no escaping, so arguments must not
     * contain quotes or backslashes; the tests show id becoming the notification id through
     * hashCode, de the title and asunto the text.
     */
    private static String msg(String id, String thread, String from, String subject) {
        return "{\"id\":\"" + id + "\",\"hilo\":\"" + thread + "\",\"de\":\"" + from + "\",\"asunto\":\""
                + subject + "\",\"extracto\":\"...\",\"fecha\":\"2024-05-01T10:00:00Z\"}";
    }

    /**
     * Replaces any earlier answer for the API path, so each call sets what the next request gets;
     * sinLeer is just the message count, e.g. 3 for three messages, even when only 2 are new.
     */
    private void answer(String cursor, String... messages) {
        server.answer(API, 200, "{\"cursor\":\"" + cursor + "\",\"sinLeer\":" + messages.length
                + ",\"mensajes\":[" + String.join(",", messages) + "]}");
    }

    /**
     * Calls doWork directly on the test thread with the given attempt count, so retries are
     * simulated by passing 0, 1 and 2 instead of WorkManager rescheduling the work.
     */
    private ListenableWorker.Result runWorker(Context context, int attempt) {
        return new Notificaciones$Trabajo(context, new WorkerParameters(attempt)).doWork();
    }

    /**
     * Every active notification must carry the tag "correo"; ids are each message id's hashCode,
     * with 0 for the summary.
     */
    private Map<Integer, StatusBarNotification> active() {
        Map<Integer, StatusBarNotification> byId = new HashMap<>();
        for (StatusBarNotification n : nm.getActiveNotifications()) {
            assertEquals("correo", n.getTag());
            byId.put(n.getId(), n);
        }
        return byId;
    }

    private static String extra(StatusBarNotification n, String key) {
        // String.valueOf turns a missing extra into the text "null", so an absent title fails the
        // equality check instead of throwing.
        return String.valueOf(n.getNotification().extras.getCharSequence(key));
    }

    private void drain() throws Exception {
        // Waits up to 20 s for an empty task; the tests rely on the executor running tasks in
        // submission order, so its finishing means every fetch queued before it has finished.
        notifier.getFetchExecutor().submit(() -> { }).get(20, TimeUnit.SECONDS);
    }

    /** App start schedules the unique periodic "correo" work (kept, not doubled) or cancels it. */
    @Test
    @SuppressWarnings("unchecked")
    public void appStartSchedulesOrCancelsMailWork() throws Exception {
        // Reads WorkManager's private "unique" map by reflection to see the unique work by name
        // and the ExecutorService behind it.
        Field field = WorkManager.class.getDeclaredField("unique");
        field.setAccessible(true);
        Map<String, ExecutorService> unique = (Map<String, ExecutorService>) field.get(WorkManager.getInstance(app));
        assertFalse(unique.containsKey("correo"));
        GmApp gm = (GmApp) app;
        gm.onCreate();
        assertEquals("Correo", nm.getNotificationChannel("correo").getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel("correo").getImportance());
        ExecutorService first = unique.get("correo");
        assertNotNull(first);
        // A second onCreate must keep the same executor, so scheduling keeps the existing unique
        // work instead of replacing or doubling it.
        gm.onCreate();
        assertSame(first, unique.get("correo"));
        // With "activadas" false, onCreate cancels the work: the name is gone and its executor has
        // been shut down.
        prefs.edit().putBoolean("activadas", false).commit();
        gm.onCreate();
        assertFalse(unique.containsKey("correo"));
        assertTrue(first.isShutdown());
    }

    /** A check after a stored cursor posts each new message and the summary; seen ids stay silent. */
    @Test
    public void workerPostsNewMessagesAndSummary() {
        // The space in cursor "7 1" is sent as "+", giving desde=7+1; "vistos" already holds m0,
        // so m0 is returned but not notified.
        prefs.edit().putString("cursor", "7 1").putString("vistos", "m0").commit();
        answer("c2", msg("m0", "h0", "Eva", "Vieja"), msg("m1", "h 1/a", "Ana", "Hola"), msg("m2", "h2", "Luis", "Cena"));
        assertTrue(runWorker(app, 0) instanceof ListenableWorker.Result.Success);
        assertEquals(Arrays.asList(API + "?desde=7+1 sid=abc"), server.requests);
        assertEquals("c2", prefs.getString("cursor", null));
        // Seen ids are stored newline-joined in answer order, with the already seen m0 kept once.
        assertEquals("m0\nm1\nm2", prefs.getString("vistos", null));

        Map<Integer, StatusBarNotification> shown = active();
        // Three: m1, m2 and the summary with id 0.
        assertEquals(3, shown.size());
        StatusBarNotification one = shown.get("m1".hashCode());
        assertEquals("Ana", extra(one, Notification.EXTRA_TITLE));
        assertEquals("Hola", extra(one, Notification.EXTRA_TEXT));
        assertEquals("correo", one.getNotification().getChannelId());
        Intent tap = shadowOf(one.getNotification().contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        // The thread id is form-encoded into the link: the space becomes + and the slash %2F.
        assertEquals("https://buzon.example/mail?hilo=h+1%2Fa", tap.getDataString());
        assertEquals("Luis", extra(shown.get("m2".hashCode()), Notification.EXTRA_TITLE));
        StatusBarNotification summary = shown.get(0);
        // Counts the two newly posted messages, not sinLeer, which is 3 in this answer.
        assertEquals("2 correos nuevos", extra(summary, Notification.EXTRA_TITLE));
        assertTrue((summary.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0);

        // Reruns with the same answer: the stored cursor c2 is sent, every id is already in
        // "vistos", so nothing is posted and the list gains no duplicates.
        nm.cancelAll();
        assertTrue(runWorker(app, 0) instanceof ListenableWorker.Result.Success);
        assertEquals(API + "?desde=c2 sid=abc", server.requests.get(1));
        assertEquals(0, nm.getActiveNotifications().length);
        assertEquals("m0\nm1\nm2", prefs.getString("vistos", null));
    }

    /** The first sync and a sync while the app is in front only record the baseline. */
    @Test
    public void firstSyncAndAppInFrontPostNothing() {
        // With no stored cursor the request has no desde query, and this first sync only records
        // the cursor and ids without posting.
        answer("c1", msg("m1", "h1", "Ana", "Hola"));
        assertTrue(notifier.checkNewMail(app));
        assertEquals(Arrays.asList(API + " sid=abc"), server.requests);
        assertEquals("c1", prefs.getString("cursor", null));
        assertEquals("m1", prefs.getString("vistos", null));
        assertEquals(0, nm.getActiveNotifications().length);

        // With the in-front flag set, posting is suppressed too, though the cursor and seen ids
        // still advance to include m2.
        notifier.setInitialSync(true);
        answer("c2", msg("m1", "h1", "Ana", "Hola"), msg("m2", "h2", "Luis", "Cena"));
        assertTrue(notifier.checkNewMail(app));
        assertEquals("c2", prefs.getString("cursor", null));
        assertEquals("m1\nm2", prefs.getString("vistos", null));
        assertEquals(0, nm.getActiveNotifications().length);
    }

    /** Disabled, no cookie, or 401 — nothing is posted, true is returned, the cursor stays. */
    @Test
    public void withoutSessionNothingIsPosted() {
        prefs.edit().putString("cursor", "c1").commit();
        // A 401 still returns true, so a worker would not retry; the cursor stays c1 for the next
        // check.
        server.answer(API, 401, "");
        assertTrue(notifier.checkNewMail(app));
        assertEquals(1, server.requests.size());
        assertEquals("c1", prefs.getString("cursor", null));
        assertEquals(0, nm.getActiveNotifications().length);

        // Switched off, or with no cookie, the check returns true without any request, so the
        // count stays 1.
        prefs.edit().putBoolean("activadas", false).commit();
        assertTrue(notifier.checkNewMail(app));
        prefs.edit().putBoolean("activadas", true).commit();
        CookieManager.getInstance().removeAllCookies(null);
        assertTrue(notifier.checkNewMail(app));
        assertEquals(1, server.requests.size());
    }

    /** 503, no answer or a throwing check retry; the third attempt reports success. */
    @Test
    public void failuresRetryUntilTheThirdAttempt() throws Exception {
        prefs.edit().putString("cursor", "c1").commit();
        // A 503 gives Retry on attempts 0 and 1, while attempt 2, the third run, returns Success
        // so the work stops retrying; the cursor is never advanced.
        server.answer(API, 503, "");
        assertTrue(runWorker(app, 0) instanceof ListenableWorker.Result.Retry);
        assertTrue(runWorker(app, 1) instanceof ListenableWorker.Result.Retry);
        assertTrue(runWorker(app, 2) instanceof ListenableWorker.Result.Success);
        assertEquals(3, server.requests.size());
        assertEquals("c1", prefs.getString("cursor", null));

        // getApplicationContext returns the wrapper itself so the preference lookup reaches the
        // throwing override; the exception is turned into Retry, and into Success on the third
        // attempt.
        Context broken = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                throw new IllegalStateException("sin disco");
            }
        };
        assertTrue(runWorker(broken, 0) instanceof ListenableWorker.Result.Retry);
        assertTrue(runWorker(broken, 2) instanceof ListenableWorker.Result.Success);

        // This server takes over the host and closes at once, so the redirect points at a dead
        // port, the connection fails and checkNewMail returns false.
        LocalServer gone = new LocalServer().serveWebMail();
        gone.close();
        assertFalse(notifier.checkNewMail(app));
    }

    /** The summary goes away when fewer than two message notifications remain. */
    @Test
    public void summaryCancelledWhenFewerThanTwoRemain() {
        prefs.edit().putString("cursor", "c1").commit();
        // m1 and m2 bring a summary; after both are dismissed, m3 alone leaves one message
        // notification, so the summary with id 0 is cancelled and only m3's id remains.
        answer("c2", msg("m1", "h1", "Ana", "Hola"), msg("m2", "h2", "Luis", "Cena"));
        assertTrue(notifier.checkNewMail(app));
        assertTrue(active().containsKey(0));
        nm.cancel("correo", "m1".hashCode());
        nm.cancel("correo", "m2".hashCode());
        answer("c3", msg("m3", "h3", "Rosa", "Viaje"));
        assertTrue(notifier.checkNewMail(app));
        assertEquals(Arrays.asList("m3".hashCode()), Arrays.asList(active().keySet().toArray()));
    }

    /** Tapping a message notification brings the running shell to that thread. */
    @Test
    public void tapLoadsTheThreadUrl() {
        prefs.edit().putString("cursor", "c1").commit();
        // The slash in h/9 checks that the encoding survives the tap intent.
        answer("c2", msg("m1", "h/9", "Ana", "Hola"));
        assertTrue(notifier.checkNewMail(app));
        Intent tap = shadowOf(active().get("m1".hashCode()).getNotification().contentIntent).getSavedIntent();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Delivers the tap to the already running activity as a new intent; the URL it last loaded
        // must be the thread link with %2F.
        controller.newIntent(tap);
        assertEquals("https://buzon.example/mail?hilo=h%2F9", shadowOf(controller.get().B.k).getLastLoadedUrl());
    }

    /** In front the shell clears notifications and fetches silently; leaving fetches again when due. */
    @Test
    public void shellInFrontClearsAndFetchesWhenDue() throws Exception {
        prefs.edit().putString("cursor", "c1").commit();
        answer("c2", msg("m1", "h1", "Ana", "Hola"));
        assertTrue(notifier.checkNewMail(app));
        assertEquals(1, nm.getActiveNotifications().length);
        answer("c3", msg("m2", "h2", "Luis", "Cena"));
        // Moves the clock 61 s past the check above so a fetch is due when the shell comes to the
        // front.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));

        // Bringing the shell to the front sets the flag and starts a fetch on the executor, which
        // records m2 without posting it and leaves no notification, m1's included.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        drain();
        assertTrue(notifier.getInitialSync());
        assertEquals(API + "?desde=c2 sid=abc", server.requests.get(1));
        assertEquals("m1\nm2", prefs.getString("vistos", null));
        assertEquals(0, nm.getActiveNotifications().length);

        answer("c4", msg("m3", "h3", "Rosa", "Viaje"));
        // Stopping clears the flag; no time has passed since the resume fetch, so no request is
        // made and the count stays 2.
        controller.pause().stop();
        drain();
        assertFalse(notifier.getInitialSync());
        assertEquals(2, server.requests.size());

        // 31 s exceeds the 30 000 ms threshold given to fetchIfDue, so a third request is made
        // and, with the shell no longer in front, m3 is posted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        notifier.fetchIfDue(app, 30_000L);
        drain();
        assertEquals(3, server.requests.size());
        assertTrue(active().containsKey("m3".hashCode()));
    }
}
