/*
 * Groups many small callbacks behind one class whose integer mode picks the branch each interface
 * method runs, so one shared instance per mode can be handed to any of the implemented interfaces.
 * apply turns a database into the transport contexts that have events, a cursor into its first
 * long, or a crash report into JSON bytes. parse rebuilds a report file from JSON. e reacts to a
 * true flag by passing report callbacks to k_2.a, scheduling a task or sending a settings request,
 * and the other methods forward to factory or release calls. No state is kept besides mode, and an
 * unmatched mode falls to each method's else branch instead of failing.
 */
package com.applovin.exoplayer2.a

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader

import com.applovin.exoplayer2.aj
import com.applovin.exoplayer2.aq
import com.applovin.exoplayer2.ba_2
import com.applovin.exoplayer2.c0_2
import com.applovin.exoplayer2.bridge.h_2
import com.applovin.exoplayer2.d.x_2
import com.applovin.exoplayer2.d0_2
import com.applovin.exoplayer2.g_2
import com.applovin.impl.sdk.a0_2
import com.facebook.GraphRequest
import com.facebook.internal.u_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentRegistrar
import com.garravel.gpstracker.phone.services.NetworkReceiver

import appfeature.AppFeatureManager
import cloudbridge.SettingsCallback
import components.RegistrarProcessor
import crashreport.CrashReport
import crashreport.ReportFile
import crashshield.CrashShieldHandler
import errors.ThrowableUtils
import eventstore.SqliteEventStore
import reportjson.ReportJsonTransform
import reportsender.ReportSender
import socialsdk.LogBehavior
import socialsdk.RequestMethod
import socialsdk.SdkCore
import textutil.TextUtil
import y5.b_2 as Encoding
import transport.Transformer

import java.io.IOException
import java.util.Objects

import org.json.JSONException

/**
 * mode is fixed at construction and is the only field; parse, process, invoke and release ignore
 * it, while the other methods branch on it.
 */
class o_2(val mode: Int) : com.applovin.exoplayer2.l.p_2.b_2<Any?>,
    g_2.a_2, h_2.a_2,
    com.applovin.exoplayer2.e.l_2,
    com.facebook.internal.k_2.a_2, SdkCore.InitCallback, SqliteEventStore.Function, RegistrarProcessor,
    ReportJsonTransform.ObjectParser,
    Transformer, OnCompleteListener<Any?> {

    /**
     * Mode 15 expects an SQLiteDatabase, mode 16 a Cursor and every other mode a CrashReport,
     * whose JSON text is returned as bytes; a wrong input type throws ClassCastException from the
     * cast.
     */
    override fun apply(input: Any?): Any? {
        when (mode) {
            15 -> {
                val sqLiteDatabase = input as SQLiteDatabase
                // DISTINCT keeps one row per transport context even when the join finds many
                // events for it, and the empty argument array matches a query with no
                // placeholders; the cursor and the row mapper d0_2.s are handed to tryWithCursor.
                return SqliteEventStore.tryWithCursor(
                    sqLiteDatabase.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    ), d0_2.s
                )
            }

            16 -> {
                val cursor = input as Cursor
                val h: Encoding = SqliteEventStore.ENCODING
                // Only the first row is read, and an empty cursor yields null rather than zero, so
                // callers must handle null; a one-row cursor holding 42 yields 42L.
                return if (!cursor.moveToNext()) null else cursor.getLong(0)
            }

            else -> return ReportSender.TRANSFORM.reportToJson(input as CrashReport)
                .toByteArray()
        }
    }


    /**
     * Reads one JSON object in any key order, keeping the last value if a key repeats and skipping
     * unknown keys; contents holds Base64 text, and malformed Base64 makes decode throw
     * IllegalArgumentException.
     */
    @Throws(IOException::class)
    override fun parse(jsonReader: JsonReader): Any? {
        jsonReader.beginObject()
        var str2: String? = null
        var bArr: ByteArray? = null
        while (jsonReader.hasNext()) {
            val nextValue = jsonReader.nextName()
            if (nextValue == "filename") {
                val nextString = jsonReader.nextString()
                // A JSON null here makes nextString throw IllegalStateException before this check
                // runs.
                Objects.requireNonNull(nextString, "Null filename")
                str2 = nextString
            } else if (nextValue == "contents") {
                val decode = Base64.decode(jsonReader.nextString(), 2)
                Objects.requireNonNull(decode, "Null contents")
                bArr = decode
            } else {
                jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        // str3 collects the names of missing keys, each with a leading space, so an empty string
        // means both were found; an object with only filename leaves " contents", and the
        // exception message is built from that.
        var str3 = ""
        if (str2 == null) {
            str3 = "".toString() + " filename"
        }
        if (bArr == null) {
            str3 = "$str3 contents"
        }
        if (str3.isEmpty()) {
            return ReportFile(str2, bArr, null)
        }
        throw IllegalStateException(TextUtil.concat("Missing required properties:", str3))
    }


    /**
     * Every branch does nothing when the flag is false; mode 10 passes three report feature keys
     * with their callbacks to k_2.a, mode 12 schedules a task, and other modes send a settings
     * request.
     */
    override fun e(p0: Boolean) {
        when (mode) {
            10 -> {
                // Nothing is passed on unless the SDK is already initialized, so a true flag that
                // arrives before initialization has no effect here.
                if (p0 && SdkCore.isInitialized()) {
                    com.facebook.internal.k_2.a(
                        com.facebook.internal.k_2.b_2.CrashReport,
                        x_2.INSTANCE_10
                    )
                    com.facebook.internal.k_2.a(
                        com.facebook.internal.k_2.b_2.ErrorReport,
                        c0_2.t
                    )
                    com.facebook.internal.k_2.a(
                        com.facebook.internal.k_2.b_2.AnrReport,
                        d0_2.q
                    )
                }

            }

            12 -> {
                if (p0) {
                    // The task is skipped while CrashShieldHandler marks AppFeatureManager as
                    // crashing.
                    if (!CrashShieldHandler.isObjectCrashing(AppFeatureManager::class.java)) {
                        try {
                            // The inner catch drops any Exception from execute, such as a rejected
                            // task, so only throwables that are not Exceptions reach the outer
                            // catch and CrashShieldHandler.
                            try {
                                SdkCore.getExecutor().execute(a0_2.f)
                            } catch (e: Exception) {
                                // a task that cannot be scheduled is skipped
                            }
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, AppFeatureManager::class.java)
                        }
                    }
                }
            }

            else -> {
                if (p0) {
                    val source = SettingsCallback.INSTANCE
                    val scheduledThreadPoolExecutor = LogBehavior.APP_EVENTS
                    try {
                        // The path is the application id plus /cloudbridge_settings, so id 123
                        // gives 123/cloudbridge_settings, fetched with GET and source passed
                        // alongside.
                        val str2 = SdkCore.getApplicationId() + "/cloudbridge_settings"
                        val graphRequest = GraphRequest(
                            null,
                            str2,
                            null,
                            RequestMethod.GET,
                            source,
                            null,
                            32
                        )
                        // The request is logged under the app events behavior before d() runs;
                        // only a JSONException is caught and logged with its stack trace, and
                        // other exceptions propagate.
                        u_2.e.c(
                            scheduledThreadPoolExecutor,
                            "i4.d",
                            " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                            graphRequest
                        )
                        graphRequest.d()
                    } catch (e: JSONException) {
                        u_2.e.c(
                            scheduledThreadPoolExecutor,
                            "i4.d",
                            " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                            ThrowableUtils.stackTraceString(e)
                        )
                    }
                }
            }
        }
    }


    /**
     * Returns the registrar's own component list with no filtering.
     */
    override fun process(componentRegistrar: ComponentRegistrar): MutableList<*> {
        return componentRegistrar.getComponents()
    }


    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        return when (this.mode) {
            // Mode 5 takes its extractors from d_2.i(); every other mode uses e_2.b().
            5 -> return com.applovin.exoplayer2.e.e.d_2.i()
            else -> return com.applovin.exoplayer2.e.i.e_2.b()
        }
    }


    /**
     * Each listed mode restores a different type from the same Bundle; any unlisted mode,
     * including 0, falls to o_2.b without error.
     */
    override fun fromBundle(p0: Bundle?): g_2 {
        return when (this.mode) {
            1 -> return aj.c(p0)
            2 -> return aq.b(p0)
            3 -> return ba_2.a_2.b(p0)
            7 -> return com.applovin.exoplayer2.h.a.a_2.a_3.b(p0)
            8 -> return com.applovin.exoplayer2.i.a_2.b(p0)
            else -> return com.applovin.exoplayer2.o_2.b(p0)
        }
    }


    /**
     * input must be a b_2, otherwise the cast throws ClassCastException.
     */
    override fun invoke(input: Any?, cVar: com.applovin.exoplayer2.l.m_2) {
        a_2.i0(input as b_2, cVar)
    }


    override fun onComplete(p0: Task<Any?>) {
        val firebaseJobDispatcher = NetworkReceiver.connectionStatus

    }


    override fun release() {
        h_2.a_2.b()
    }


    companion object {
        @JvmField
        val INSTANCE_0 = o_2(0)
        @JvmField
        val INSTANCE_1 = o_2(1)
        @JvmField
        val INSTANCE_2 = o_2(2)
        @JvmField
        val INSTANCE_3 = o_2(3)
        @JvmField
        val INSTANCE_4 = o_2(4)
        @JvmField
        val INSTANCE_5 = o_2(5)
        @JvmField
        val INSTANCE_6 = o_2(6)
        @JvmField
        val INSTANCE_7 = o_2(7)
        @JvmField
        val INSTANCE_8 = o_2(8)
        @JvmField
        val INSTANCE_9 = o_2(9)
        @JvmField
        val INSTANCE_10 = o_2(10)
        @JvmField
        val INSTANCE_11 = o_2(11)
        @JvmField
        val INSTANCE_12 = o_2(12)
        @JvmField
        val INSTANCE_13 = o_2(13)
        @JvmField
        val INSTANCE_14 = o_2(14)
        @JvmField
        val INSTANCE_15 = o_2(15)
        @JvmField
        val INSTANCE_16 = o_2(16)
        @JvmField
        val INSTANCE_17 = o_2(17)
        @JvmField
        val INSTANCE_18 = o_2(18)
        @JvmField
        val INSTANCE_19 = o_2(19)
        @JvmField
        val INSTANCE_20 = o_2(20)
    }

}
