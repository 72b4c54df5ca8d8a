/*
 * Runs an in-app update flow as a chain of states: checking, available, permission, downloading,
 * installing, failure, and a final Sink state set by postponing. On creation it registers
 * installListener as UpdateCheckTask's shared listener and queues a first UpdateCheckTask on one
 * daemon thread. All background work goes through runInBackground, and the install timeout runs on
 * the main looper. startInstall needs pendingDownload and the install permission; it bumps
 * attemptCount, drops any earlier installer session and queues StartSession. updateState never
 * replaces Sink, and onCleared stops the handler, the listener and the executor.
 */
package app.update

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import core.AppState
import app.update.UpdateCheckTask
import app.mail.nav.UpdateInfo
import app.webview.support.CompatAdapter
import app.session.StartSession
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class UpdateViewModel(application: Application) : AndroidViewModel(application) {

    fun requireApplication() = getApplication<Application>()

    @JvmField val prefs = CompatAdapter(application)

    @JvmField val updateChecker = AppState(6)


    /**
     * Falls back to an empty string when the package lookup throws or versionName is null, so the
     * field is never null.
     */
    @JvmField val currentVersion: String = try {
        @Suppress("DEPRECATION")
        requireApplication().packageManager
            .getPackageInfo(requireApplication().packageName, 0).versionName
    } catch (_: Throwable) {
        null
    } ?: ""

    /**
     * A single thread runs queued tasks one at a time, in the order they were submitted.
     */
    private val executor: ExecutorService =
        Executors.newSingleThreadExecutor(DaemonThreadFactory(0))

    /**
     * After onCleared calls shutdownNow, execute throws RejectedExecutionException, so late
     * requests are dropped without error.
     */
    fun runInBackground(task: Function0<*>) {
        try {
            executor.execute { task() }
        } catch (_: RejectedExecutionException) { /* shutting down */ }
    }

    override fun onCleared() {
        active = false
        mainHandler.removeCallbacksAndMessages(null)
        // The listener is cleared only while it is still this instance's handler, so a
        // registration made by another instance is kept.
        if (UpdateCheckTask.listener === installListener) UpdateCheckTask.listener = null
        executor.shutdownNow()
    }

    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField val uiState = MutableStateFlow<UpdateState>(CheckingState)
    @JvmField val state: StateFlow<UpdateState> = uiState
    @JvmField val requestInstall = MutableStateFlow<Intent?>(null)

    // Downloaded update: the version info and the APK file.
    @Volatile
    @JvmField var pendingDownload: Pair<UpdateInfo, File>? = null
    @Volatile
    @JvmField var installIntent: Intent? = null
    @Volatile
    @JvmField var installPending = false
    @Volatile
    @JvmField var attemptCount = 0

    @Volatile
    @JvmField var active = true
    @Volatile
    var sessionId: Int = -1
    val installListener: InstallResultHandler
    @JvmField val started = AtomicBoolean(false)
    @JvmField @Volatile var downloading = false

    init {
        active = true
        sessionId = -1
        installListener = InstallResultHandler(0, this)
        // The listener is set before the first check is queued, so that check already sees it.
        UpdateCheckTask.listener = installListener
        runInBackground(UpdateCheckTask(this, 0))
    }

    fun abandonPendingSession() {
        // Reads and resets the id first, so a second call does nothing, and UpdateCheckTask's copy
        // is cleared only when it holds the same session.
        val id = sessionId
        sessionId = -1
        if (id >= 0) {
            val context: Context = requireApplication()
            try {
                context.packageManager.packageInstaller.abandonSession(id)
            } catch (_: Throwable) {
            }
            if (UpdateCheckTask.sessionId == id) {
                UpdateCheckTask.sessionId = -1
            }
        }
    }

    fun refresh() {
        val cur = uiState.value
        // A check would overwrite download or install progress, so it is ignored in those states.
        if (cur is DownloadingState || cur is InstallingState) return
        updateState(CheckingState)
        runInBackground(UpdateCheckTask(this, 1))
    }

    fun startInstall() {
        val download = pendingDownload ?: return
        val info = download.first
        val file = download.second
        if (uiState.value is InstallingState || uiState.value is Sink) return
        // Without the permission the flow stops at PermissionState, and attemptCount stays the
        // same.
        if (!requireApplication().packageManager.canRequestPackageInstalls()) {
            updateState(PermissionState(info))
            return
        }
        // The timeout compares this number. If the first attempt sets 1 and a retry sets 2, the
        // first attempt's timeout sees 2 and does nothing.
        val capturedAttempt = ++attemptCount
        installPending = false
        installIntent = null
        abandonPendingSession()
        updateState(InstallingState(info))
        runInBackground(StartSession(this, file, info, 1))
        // Give up on the attempt if the installer has not answered in time.
        mainHandler.postDelayed({
            if (attemptCount == capturedAttempt && uiState.value is InstallingState) {
                updateState(FailureState(info, "No se ha podido instalar", "Android no ha abierto su pantalla de instalación. Pulsa Reintentar."))
            }
        }, 30_000L)
    }

    fun postponeUpdate() {
        // Saves the offered versionCode and a deadline one day (86,400,000 ms) ahead, then forces
        // Sink directly, since updateState would not.
        val info = currentUpdateInfo()
        if (info != null) {
            (prefs.target as SharedPreferences).edit()
                .putInt("aplazada", info.versionCode)
                .putLong("aplazadaHasta", System.currentTimeMillis() + 86_400_000L)
                .apply()
        }
        active = false
        if (uiState.value is InstallingState) {
            abandonPendingSession()
        }
        uiState.value = Sink
    }

    // Once postponed, the state stays as it is.
    fun updateState(v: UpdateState) {
        // update retries atomically, so Sink set on another thread cannot be overwritten between
        // the read and the write.
        uiState.update { cur -> if (cur is Sink) cur else v }
    }

    /**
     * Only states that carry a version return it; CheckingState and Sink give null.
     */
    fun currentUpdateInfo(): UpdateInfo? = when (val s = uiState.value) {
        is AvailableState -> s.version
        is PermissionState -> s.version
        is DownloadingState -> s.version
        is InstallingState -> s.version
        is FailureState -> s.version
        else -> null
    }
}
