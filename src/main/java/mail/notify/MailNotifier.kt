/*
 * Polls a mail endpoint and turns new messages into grouped notifications. fetchIfDue queues
 * checkNewMail on a single daemon thread, and scheduleWork registers a 15-minute periodic worker
 * while notifications are enabled. checkNewMail reads the site cookie, calls fetchJson with the
 * stored cursor and parses the reply through MailSupport. It filters the messages against the list
 * of already notified ids, saves the new cursor and list, then posts one notification per message
 * and refreshes the group summary. The enabled flag, cursor and seen list live in the same
 * preferences file. Every notification uses the same tag: each message takes its id's hashCode and
 * the summary takes id 0.
 */
package mail.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.app.Notification
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.mail.nav.Message as MessageRecord
import app.mail.nav.MessagesLoaded
import app.mail.nav.NoSession
import app.mail.nav.Retry
import app.mail.nav.Nothing as Unavailable
import app.update.DaemonThreadFactory
import app.mail.support.MailSupport
import com.ralvodor.mail.MainActivity
import com.ralvodor.mail.R
import com.ralvodor.mail.avisos.`Notificaciones$Trabajo` as Trabajo
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Instant
import java.time.OffsetDateTime
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object MailNotifier {

    private const val PREFS = "avisos"
    private const val KEY_ENABLED = "activadas"
    private const val KEY_CURSOR = "cursor"
    private const val KEY_NOTIFIED = "vistos"
    private const val GROUP_KEY = "com.ralvodor.mail.CORREO"

    /**
     * Passed unchanged to MailSupport.filterNewMessages on every check.
     */
    @Volatile
    var initialSync = false

    // Elapsed realtime of the last fetch, 0 if none yet.
    @Volatile
    var lastFetchTime = 0L

    val fetchExecutor: ExecutorService = Executors.newSingleThreadExecutor(DaemonThreadFactory(2))

    @JvmStatic
    fun buildPendingIntent(context: Context, url: String, requestCode: Int): PendingIntent {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url),
            context,
            MainActivity::class.java
        )
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    @JvmStatic
    fun createChannel(context: Context) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        val channel = NotificationChannel(
            "correo",
            context.getString(R.string.canal_correo),
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = context.getString(R.string.canal_correo_desc)
        // Creating a channel with an existing id only updates its name and description, so callers
        // create it before each post.
        manager.createNotificationChannel(channel)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun fetchJson(context: Context, url: String, cookieHeader: String): Pair<Int, String?> {
        // Any other host throws IllegalArgumentException; checkNewMail turns it into the pair (-1,
        // null).
        require(url.startsWith("https://buzon.example/"))
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "GET"
            // A 3xx is not followed, so it comes back as its status code with a null body, like
            // any other non-200 reply.
            connection.instanceFollowRedirects = false
            connection.useCaches = false
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            val userAgent = try {
                WebSettings.getDefaultUserAgent(context)
            } catch (_: Throwable) {
                null
            } ?: "Android"
            connection.setRequestProperty("User-Agent", "$userAgent BuzonApp/1")
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("Cookie", cookieHeader)
            val code = connection.responseCode
            if (code != HttpURLConnection.HTTP_OK) return Pair(code, null)
            val body = connection.inputStream.use { stream ->
                val out = ByteArrayOutputStream()
                val buffer = ByteArray(8192)
                while (true) {
                    val read = stream.read(buffer)
                    if (read < 0) break
                    out.write(buffer, 0, read)
                    // The size is checked after each chunk, so up to 8,192 bytes past the 262,144
                    // limit can be buffered before the throw.
                    if (out.size() > 262_144) throw IOException("Respuesta demasiado grande")
                }
                out.toString(Charsets.UTF_8.name())
            }
            return Pair(code, body)
        } finally {
            connection.disconnect()
        }
    }

    @JvmStatic
    fun showNotification(context: Context, m: MessageRecord) {
        val id = m.id
        createChannel(context)
        // First tries a UTC instant ending in Z, then a timestamp with an offset such as +02:00,
        // and falls back to the current time.
        val sentAt = try {
            Instant.parse(m.date).toEpochMilli()
        } catch (_: Throwable) {
            null
        } ?: try {
            OffsetDateTime.parse(m.date).toInstant().toEpochMilli()
        } catch (_: Throwable) {
            null
        } ?: System.currentTimeMillis()
        val openUrl = "https://buzon.example/mail?hilo=" +
                URLEncoder.encode(m.thread, Charsets.UTF_8.name())
        // The notification id is the message id's hashCode, so a message notified again replaces
        // its earlier notification. The excerpt goes on a second line only when it is not empty.
        val builder = NotificationCompat.Builder(context, "correo")
            .setSmallIcon(R.drawable.ic_notificacion)
            .setColor(0xFF1F4E8C.toInt())
            .setContentTitle(m.sender)
            .setContentText(m.subject)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .setBigContentTitle(m.sender)
                    .bigText(if (m.excerpt.isNotEmpty()) "${m.subject}\n${m.excerpt}" else m.subject)
            )
            .setWhen(sentAt)
            .setShowWhen(true)
            .setAutoCancel(true)
            .setGroup(GROUP_KEY)
            .setCategory(NotificationCompat.CATEGORY_EMAIL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(buildPendingIntent(context, openUrl, id.hashCode()))
        val notification = builder.build()
        try {
            NotificationManagerCompat.from(context)
                .notify("correo", id.hashCode(), notification)
        } catch (_: Throwable) {
        }
    }

    @JvmStatic
    fun scheduleWork(context: Context) {
        // If WorkManager cannot be obtained, nothing is scheduled or cancelled.
        val workManager = try {
            WorkManager.getInstance(context)
        } catch (_: Throwable) {
            null
        } ?: return
        val enabled = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getBoolean(KEY_ENABLED, false)
        // When disabled, any queued periodic work under the same unique name is cancelled.
        if (!enabled) {
            workManager.cancelUniqueWork("correo")
            return
        }
        createChannel(context)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request = PeriodicWorkRequest.Builder(Trabajo::class.java, 15L, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .build()
        // KEEP leaves an existing schedule in place, so repeated calls do not restart the
        // 15-minute timer.
        workManager.enqueueUniquePeriodicWork("correo", ExistingPeriodicWorkPolicy.KEEP, request)
    }

    @JvmStatic
    fun updateSummaryNotification(context: Context) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        val mailNotifs = try {
            // Leaves out id 0, the summary itself, so only per-message notifications are counted.
            manager.activeNotifications
                .filter { it.tag == "correo" && it.id != 0 }
        } catch (_: Throwable) {
            emptyList()
        }

        // With zero or one message notification the summary is removed, and a single notification
        // stands alone.
        if (mailNotifs.size <= 1) {
            try {
                manager.cancel("correo", 0)
            } catch (_: Throwable) {
            }
            return
        }

        val title = if (mailNotifs.size == 1) "1 correo nuevo" else "${mailNotifs.size} correos nuevos"

        // Build InboxStyle
        val inboxStyle = NotificationCompat.InboxStyle()
        inboxStyle.setBigContentTitle(title)
        // Shows the six newest by post time, reading back the title and text each one was built
        // with.
        mailNotifs.sortedByDescending { it.postTime }.take(6).forEach { sbn ->
            val extras = sbn.notification.extras
            val from = extras.getCharSequence(Notification.EXTRA_TITLE) ?: ""
            val subject = extras.getCharSequence(Notification.EXTRA_TEXT) ?: ""
            inboxStyle.addLine("$from: $subject")
        }

        val builder = NotificationCompat.Builder(context, "correo")
            .setSmallIcon(R.drawable.ic_notificacion)
            .setColor(0xFF1F4E8C.toInt())
            .setContentTitle(title)
            .setContentText("Buzon")
            .setStyle(inboxStyle)
            .setGroup(GROUP_KEY)
            .setGroupSummary(true)
            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_EMAIL)
            .setContentIntent(buildPendingIntent(context, "https://buzon.example/mail", 0))

        try {
            NotificationManagerCompat.from(context).notify("correo", 0, builder.build())
        } catch (_: Throwable) {
        }
    }

    fun fetchIfDue(context: Context, intervalMs: Long) {
        // Uses the application context, so the queued task holds no activity.
        val app = context.applicationContext
        val active = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getBoolean(KEY_ENABLED, false)
        if (!active) return
        val now = SystemClock.elapsedRealtime()
        // For example, with intervalMs 60,000, a last fetch at 100,000 and now at 130,000, the gap
        // of 30,000 skips the fetch. An interval of zero or less, or no fetch yet, always fetches.
        if (intervalMs > 0 && lastFetchTime != 0L && now - lastFetchTime < intervalMs) return
        try {
            fetchExecutor.execute { checkNewMail(app) }
        } catch (_: Throwable) {
        }
    }

    /**
     * Synchronized, so a queued check and a worker's check run one after another. It returns true
     * when disabled, without a cookie, or on the loaded, no-session and unavailable outcomes, and
     * false for any other outcome.
     */
    @Synchronized
    fun checkNewMail(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (!prefs.getBoolean(KEY_ENABLED, false)) return true

        val header = try {
            CookieManager.getInstance()
                .getCookie("https://buzon.example")
                ?.takeIf { it.isNotBlank() }
        } catch (_: Throwable) {
            null
        } ?: return true
        // Set only once a cookie exists, so checks without a session do not delay the next one.
        lastFetchTime = SystemClock.elapsedRealtime()
        val session = try {
            val since = prefs.getString(KEY_CURSOR, null)
            val query = if (since != null) "?desde=" + URLEncoder.encode(since, Charsets.UTF_8.name()) else ""
            fetchJson(context, "https://buzon.example/api/app/avisos" + query, header)
        } catch (_: Exception) { Pair(-1, null) }
        val outcome = MailSupport.parseMailboxResponse(session.second, session.first)
        return when (outcome) {
            is MessagesLoaded -> {
                val since = prefs.getString(KEY_CURSOR, null)
                val inbox = outcome.response
                val alreadySeen = prefs.getString(KEY_NOTIFIED, "")!!
                    .split("\n")
                    .filter { it.isNotEmpty() }
                val window = MailSupport.filterNewMessages(since, inbox, alreadySeen, initialSync)
                // The cursor and the seen list, capped at its first 200 ids joined by newlines,
                // are saved before the notification permission is checked.
                prefs.edit().putString(KEY_CURSOR, window.cursor).apply()
                prefs.edit()
                    .putString(
                        KEY_NOTIFIED,
                        window.seen.take(200).joinToString("\n")
                    )
                    .apply()
                if (window.toPaint.isNotEmpty() && NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    // The summary is refreshed only after new message notifications were posted.
                    for (m in window.toPaint) showNotification(context, m as MessageRecord)
                    updateSummaryNotification(context)
                }
                true
            }
            is NoSession -> true
            is Unavailable -> true
            else -> false
        }
    }
}
