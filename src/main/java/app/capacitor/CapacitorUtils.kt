package app.capacitor

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import com.getcapacitor.CapConfig
import g2.k
import app.mail.nav.CloseableHandle
import app.mail.nav.ConnectionClosingInputStream
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import m.l_2
import q.c0_2
import q.i0_2
import q.r_2

open class CapacitorUtils(@JvmField val kind: Int) : r5.g_2, g2.n_2, h3.s_2, SupportSQLiteOpenHelper.Factory, j1.a_2, u6.z_2, m.w_2 {

    /**
     * Kind 12; the objects built here are discarded.
     */
    constructor() : this(12) {
        // The created objects are not kept
        r_2(16)
        i0_2.a
        c0_2()
    }

    override fun a(menu: l_2, flag: Boolean) {
    }

    @Throws(java.io.IOException::class)
    fun fetchUrl(url: String): CloseableHandle {
        val connection = URL(url).openConnection() as HttpURLConnection
        // Redirects are not followed, so 3xx codes and their bodies reach the caller as they are.
        connection.instanceFollowRedirects = false
        connection.useCaches = false
        connection.connectTimeout = 15_000
        connection.readTimeout = 15_000
        connection.setRequestProperty("Cache-Control", "no-cache")
        // Asks for an uncompressed body so contentLengthLong describes the bytes actually read.
        connection.setRequestProperty("Accept-Encoding", "identity")

        // Reading the code sends the request and may throw IOException on connection failure or
        // timeout.
        val code = connection.responseCode
        val stream: InputStream = if (code >= 400) {
            // errorStream can be null, e.g. with no body; an empty stream keeps the returned
            // stream non-null.
            connection.errorStream ?: ByteArrayInputStream(ByteArray(0))
        } else {
            connection.inputStream
        }
        // -1 when the server sends no usable length.
        val length = connection.contentLengthLong
        return CloseableHandle(
            code,
            length,
            ConnectionClosingInputStream(stream, connection)
        )
    }

    override fun create(config: app.db.DatabaseConfig): app.db.DatabaseOpenHelper {
        return FrameworkSQLiteOpenHelper(
            config.context,
            config.name,
            config.callback,
            config.primaryFlag,
            config.secondaryFlag
        )
    }

    companion object {
        private const val CAPACITOR_LOG_TAG = "Capacitor"

        @JvmField
        var bridge: CapConfig? = null

        @JvmField
        var instance: CapacitorUtils? = null

        @JvmField
        var fallbackInstance: CapacitorUtils? = null

        /**
         * Interpolates a value for the absolute value of the given argument, using the iterables
         *
         * @param sorted a sorted absolute value argument list (has to be already sorted and no negative values allowed)
         * @param values a list of return values which correspond to the positions in the sorted argument list
         * @param value  the positive or negative value to "calculate" the interpolation rate
         * @return the interpolated return value
         */
        @JvmStatic
        fun interpolate(
            value: Float,
            sorted: FloatArray,
            values: FloatArray
        ): Float {
            // Interpolation is based only on the absolute value of the argument
            val interpValue = abs(value)
            // The sign of the argument determines the sign of the return value
            val sign = sign(value)
            // When the value is not found, binarySearch returns -(insertion point) - 1, so
            // indexLow is the index just below it. sorted [1,2,4] and value 3 give -3, so indexLow
            // is 1.
            val indexPos = sorted.binarySearch(element = interpValue)
            if (indexPos >= 0) {
                // we found the absolute value and can return the corresponding return value directly
                return sign * values[indexPos]
            }
            // The absolute value was not found, so we have to calculate the interpolation
            // The index for the lower and upper corner values are negative and have to be calculated
            val indexLow = -indexPos - 1 - 1
            // Insertion past the end gives indexLow == size - 1. sorted must be non-empty: an
            // empty array gives maxIdx -1 and the lookup throws.
            if (indexLow >= sorted.size - 1) {
                // Beyond the last point: scale linearly by the last pair
                val maxIdx = sorted.size - 1
                val maxSorted = sorted[maxIdx]
                val maxValue = values[maxIdx]
                // A last point at zero would divide by zero.
                if (maxSorted == 0f) return 0f
                // value keeps its sign, so sign is not applied again: last pair (4, 8) and value
                // -6 give -12.
                return maxValue / maxSorted * value
            }
            // Found the lower and upper corners and can interpolate
            var sortedLow = 0f
            var sortedUp = 0f
            var valueLow: Float
            var valueUp: Float
            // Below the first point, the segment starts at (0, 0).
            if (indexLow == -1) {
                // Below the first point: interpolate from zero
                sortedLow = 0f
                sortedUp = sorted[0]
                valueLow = 0f
                valueUp = values[0]
            } else {
                sortedLow = sorted[indexLow]
                sortedUp = sorted[indexLow + 1]
                valueLow = values[indexLow]
                valueUp = values[indexLow + 1]
            }
            var upperPercentage = 0f
            // Duplicate corners leave the fraction at 0 and return valueLow. sorted [1,2,4],
            // values [10,20,40] and value -3 give 0.5 and -30.
            if (sortedLow != sortedUp) upperPercentage = (interpValue - sortedLow) / (sortedUp - sortedLow)
            return ((valueUp - valueLow) * max(0f, min(1f, upperPercentage)) + valueLow) * sign
        }

        /**
         * Builds a log tag of the form Capacitor/&lt;tag&gt;
         *
         * @param tagParts optional tag items used to generate the source
         * of the logs
         * @return The tag
         */
        @JvmStatic
        fun buildTag(vararg tagParts: String?): String {
            // No parts gives plain "Capacitor"; a null part is joined as "null".
            val source = if (tagParts.isNotEmpty()) {
                CAPACITOR_LOG_TAG + "/" + TextUtils.join("/", tagParts)
            } else {
                CAPACITOR_LOG_TAG
            }
            return source
        }

        @JvmStatic
        fun debug(msg: String) {
            if (!isLoggingEnabled) return
            Log.d(CAPACITOR_LOG_TAG, msg)
        }

        @JvmStatic
        fun warn(msg: String) {
            warnTagged(CAPACITOR_LOG_TAG, msg)
        }

        @JvmStatic
        fun warnTagged(tag: String, msg: String) {
            if (!isLoggingEnabled) return
            Log.w(tag, msg)
        }

        @JvmStatic
        fun logError(msg: String) {
            logErrorTagged(CAPACITOR_LOG_TAG, msg, null)
        }

        @JvmStatic
        fun logErrorWithException(msg: String, ex: Exception?) {
            logErrorTagged(CAPACITOR_LOG_TAG, msg, ex)
        }

        @JvmStatic
        fun logErrorTagged(tag: String, msg: String, ex: Exception?) {
            if (!isLoggingEnabled) return
            Log.e(tag, msg, ex)
        }

        /**
         * Should the native app log debugging information?
         */
        @JvmStatic
        val isLoggingEnabled: Boolean
            get() {
                val config = bridge
                // Logging stays on until a bridge is set; after that the bridge's loggingEnabled flag decides.
                return config == null || config.loggingEnabled
            }
    }

    override fun onScrollLimit(
        inputDeviceId: Int,
        source: Int,
        axis: Int,
        isStart: Boolean
    ) {

    }

    override fun onScrollProgress(
        inputDeviceId: Int,
        source: Int,
        axis: Int,
        deltaInPixels: Int
    ) {

    }

    override fun h(menu: l_2): Boolean {
        return false
    }

    fun createTypeface(weight: k, style: Int): Typeface {
        when (kind) {
            // Kind 14 keeps the exact weight c; style 1 means italic.
            14 -> return if (style == 0 && weight == k.e) {
                Typeface.DEFAULT
            } else {
                Typeface.create(
                    Typeface.DEFAULT,
                    weight.c,
                    style == 1
                )
            }
            else -> {
                if (style == 0 && weight == k.e) return Typeface.DEFAULT
                // Only the platform's default styles are used: weights from k.d upwards count as bold
                val italic = style == 1
                // Other kinds map to the four platform default styles, so any weight at or above
                // k.d renders as plain bold.
                val bold = weight.c >= k.d.c
                val styleFlags = if (italic && bold) {
                    Typeface.BOLD_ITALIC
                } else if (bold) {
                    Typeface.BOLD
                } else if (italic) {
                    Typeface.ITALIC
                } else {
                    Typeface.NORMAL
                }
                return Typeface.defaultFromStyle(styleFlags)
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        val info = manager
            .getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        return info.signatures
    }

    fun isEmptySequence(sequence: CharSequence): Boolean {
        return false
    }
}
