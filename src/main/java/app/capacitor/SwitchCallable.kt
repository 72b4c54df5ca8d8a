/*
 * Wraps one target object with a kind code, and invoke switches on that code to run one fixed
 * action against the target, first casting it to the type that branch expects. Branches return
 * Unit or a built object such as an InputMethodManager, an input connection, an SQLiteOpenHelper,
 * a size holder or an array. The kind must match the target's real type, or invoke throws
 * ClassCastException. The secondary constructors fix kind 12 for a function block and kind 9 for a
 * q1_2 state.
 */
package app.capacitor

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.database.sqlite.SQLiteOpenHelper
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.Trace
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import h1.j0_2
import java.io.File
import kotlin.jvm.internal.Lambda
import s.l_2
import t.s0_2
import t1.d0_2
import u1.c1_2
import u1.m1_2
import u1.q1_2
import u1.z0_2

class SwitchCallable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The block is cast to Lambda here, so a Function0 that is not a Lambda subclass fails at
     * construction rather than at invoke.
     */
    constructor(block: Function0<*>) : this(12, block as Lambda<*>)

    /**
     * Only state is kept; owner is not stored.
     */
    constructor(state: q1_2, owner: u1.x_2) : this(9, state)

    override fun invoke(): Any? = when (kind) {
        0 -> (target as a4.x_2).d()
        1 -> run {
            val node = target as b2.b_2
            // h is cleared before a() runs, and the trace section is ended in finally even if a()
            // throws.
            node.h = null
            Trace.beginSection("OnPositionedDispatch")
            try { node.a() } finally { Trace.endSection() }
            kotlin.Unit
        }
        2 -> run {
            val state = target as t4.q_2
            state.c.o(c5.b_2(state.c, "correo", state, 0))
            t4.i_2.b(state.b, state.c, state.e)
            kotlin.Unit
        }
        3 -> {
            (target as j0_2).g.value = kotlin.Unit
            kotlin.Unit
        }
        4 -> (target as h2.c_2).b.context.getSystemService("input_method") as InputMethodManager
        5 -> BaseInputConnection((target as h2.f_2).a, false)
        6 -> run {
            val s = target as FrameworkSQLiteOpenHelper
            val name = s.d
            // The plain name is used when it is null or s.f is false; otherwise the database file
            // is placed under noBackupFilesDir by its absolute path.
            val helper: SQLiteOpenHelper = if (name == null || !s.f) {
                FrameworkSQLiteOpenHelper.OpenHelper(
                    s.c,
                    s.d,
                    FrameworkSQLiteOpenHelper.DBRefHolder(),
                    s.e,
                    s.g,
                )
            } else {
                FrameworkSQLiteOpenHelper.OpenHelper(
                    s.c,
                    File(s.c.noBackupFilesDir, name).absolutePath,
                    FrameworkSQLiteOpenHelper.DBRefHolder(),
                    s.e,
                    s.g,
                )
            }
            // The write-ahead logging setting from s.i is applied after the helper is built, on
            // either path.
            helper.setWriteAheadLoggingEnabled(s.i)
            helper
        }
        7 -> run {
            val state = target as s0_2
            // True only when both the current value c() and d.value are PostExit.
            state.c() == l_2.PostExit && state.d.value == l_2.PostExit
        }
        8 -> run {
            (target as d0_2).F.o.y = true
            (target as d0_2).F.p?.t = true
            kotlin.Unit
        }
        9 -> {
            // This branch only checks the target's type, throwing if it is not q1_2, and returns
            // Unit.
            target as q1_2
            kotlin.Unit
        }
        10 -> run {
            val view = (target as z0_2).a
            if (o2.k.a(0L, 0L)) {
                val context = view.context
                var ctx: Context? = context
                // Unwrap down to the Activity, InputMethodService or Application, else null
                while (true) {
                    if (ctx is ContextWrapper) {
                        if (ctx is Activity ||
                            ctx is InputMethodService ||
                            ctx is Application
                        ) break
                        val base = ctx.baseContext
                        if (base != null) {
                            ctx = base
                            continue
                        }
                    }
                    // Reached when ctx is not a ContextWrapper or has no base context.
                    ctx = null
                    break
                }
                if (ctx != null) {
                    val metricsSource = q4.b_2.b
                    val sdk = Build.VERSION.SDK_INT
                    val paneBounds = (if (sdk >= 34) r4.f_2.c else if (sdk >= 30) r4.d_2.c else r4.c_2.g)
                        .a(ctx as ContextWrapper, metricsSource.b)
                    val width = paneBounds.a().width()
                    // Packs width into the high 32 bits and height into the low 32; the mask stops
                    // a negative height from overwriting the width bits, e.g. width 1080, height
                    // 2400 gives (1080 shl 32) or 2400.
                    val size = (paneBounds.a().height().toLong() and 0xFFFFFFFFL) or (width.toLong() shl 32)
                    return@run c1_2(size, t4.s_2.a(ctx).k(t4.s_2.I(size)))
                }
                val configuration = context.resources.configuration
                val density = t4.s_2.a(context)
                val dpSize = a.a_2.c(configuration.screenWidthDp, configuration.screenHeightDp)
                val pixels = density.E(dpSize)
                // pixels holds two Float bit patterns, width high and height low; each is
                // truncated to Int and repacked in the same layout as the window path.
                val width = Float.fromBits((pixels shr 32).toInt()).toInt()
                val size = (Float.fromBits((pixels and 0xFFFFFFFFL).toInt()).toInt().toLong() and 0xFFFFFFFFL) or
                    (width.toLong() shl 32)
                return@run c1_2(size, dpSize)
            }
            // When the check above fails, a zero size is reported.
            c1_2(0L, t4.s_2.a(view.context).k(t4.s_2.I(0L)))
        }
        11 -> run {
            val storeHolder = (target as m1_2).a.d as p0.c_2
            // Setup runs only while d is false; e marks an earlier entry, so a repeated entry
            // reports the error before a() runs again.
            if (!storeHolder.d) {
                if (storeHolder.e) q0.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                storeHolder.a()
                storeHolder.e = true
            }
            kotlin.Unit
        }
        12 -> run {
            (target as Function0<*>).invoke()
            kotlin.Unit
        }
        // Builds an all-null array with the same length as the target array.
        13 -> arrayOfNulls<x4.c_2>((target as Array<o6.g_2>).size)
        else -> { (target as z0.p_2).M(); kotlin.Unit }
    }
}
