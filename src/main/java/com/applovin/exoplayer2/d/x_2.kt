/*
 * Groups small callbacks behind one class whose integer mode, fixed at construction, picks the
 * branch each interface method runs; the companion object holds twenty shared instances for modes
 * 0 through 19. apply reads one cursor row and returns a long or whether a row existed. parse
 * rebuilds a binary-image record from JSON or hands the reader to ReportJsonTransform. e reacts to
 * a true flag by setting an SDK flag, starting background setup, or installing a crash handler and
 * batching saved instrument reports for upload. The remaining methods forward their arguments to
 * extractor, check, bundle and task helpers, and no state is kept besides mode.
 */
package com.applovin.exoplayer2.d

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader
import android.util.Log

import com.applovin.exoplayer2.b0_2
import com.applovin.exoplayer2.h.ac_2
import com.facebook.GraphRequest
import com.facebook.internal.c0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.garravel.gpstracker.phone.activtity.ShareCodeActivity
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances

import crashhandler.CrashHandler
import crashreport.BinaryImage
import crashreport.CrashReport
import crashshield.CrashShieldHandler
import eventsetup.EventSetupManager
import eventstore.SqliteEventStore
import fetch.FetchHandler
import instrument.InstrumentFiles
import instrument.InstrumentReport
import instrument.InstrumentSettings
import reportjson.ReportJsonTransform
import socialsdk.CrashUploadCallback
import socialsdk.RequestBatch
import socialsdk.SdkCore
import tasks.BackgroundTasks
import y5.b_2 as Encoding
import version.VersionComponent

import java.io.File
import java.io.IOException
import java.util.Objects

import org.json.JSONException
import org.json.JSONObject

class x_2(val mode: Int) : com.applovin.exoplayer2.l.h_2,
    com.applovin.exoplayer2.e.l_2,
    com.applovin.exoplayer2.g.e.g_2.a_2,
    com.applovin.exoplayer2.g_2.a_2, com.facebook.internal.k_2.a_2,
    SqliteEventStore.Function, VersionComponent.Extractor, ReportJsonTransform.ObjectParser,
    Continuation<Any?, Any?>, SuccessContinuation<Any?, Void?>, OnFailureListener,
    IInvocationCallbackInvoker {


    /**
     * Mode 11 returns the first column of the first row as a long, or 0L for an empty cursor
     * (unlike o_2 mode 16, which returns null); every other mode advances the cursor one row and
     * returns whether that row exists, so repeated calls walk the rows.
     */
    override fun apply(input: Any?): Any {
        when (mode) {
            11 -> {
                val cursor = input as Cursor
                val h: Encoding = SqliteEventStore.ENCODING
                return if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }

            else -> return (input as Cursor).moveToNext()
        }
    }


    /**
     * The input must be a g_2.a_2, otherwise the cast throws ClassCastException; mode is ignored.
     */
    override fun accept(input: Any?) {
        (input as com.applovin.exoplayer2.d.g_2.a_2).c()
    }

    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        return when (mode) {
            1 -> com.applovin.exoplayer2.e.a.a_2.e()
            3 -> com.applovin.exoplayer2.e.i.a_2.b()
            else -> com.applovin.exoplayer2.e.j.a_2.d()
        }
    }


    /**
     * The five ints are forwarded unchanged; mode 2 uses d_2.f and every other mode g_2.c.
     */
    override fun evaluate(p0: Int, p1: Int, p2: Int, p3: Int, p4: Int): Boolean {
        return when (mode) {
            2 -> com.applovin.exoplayer2.e.f.d_2.f(p0, p1, p2, p3, p4)
            else -> com.applovin.exoplayer2.g.e.g_2.c(p0, p1, p2, p3, p4)
        }
    }

    override fun fromBundle(bundle: Bundle?): com.applovin.exoplayer2.g_2 {
        return when (mode) {
            6 -> ac_2.b(bundle)
            else -> com.applovin.exoplayer2.j.c_2.c_3.d(bundle)
        }
    }

    /**
     * Ignores mode and passes the invocation straight to SharedInstances.a.
     */
    override fun invokeCallback(invocation: Invocation) {
        SharedInstances.a(invocation)

    }

    /**
     * Mode 14 hands the whole read to ReportJsonTransform.parseEntry; other modes read one object
     * into a BinaryImage, with b0_2.a(jsonReader) supplying each key and unknown keys skipped.
     */
    @Throws(IOException::class)
    override fun parse(jsonReader: JsonReader): Any? {
        when (mode) {
            14 -> return ReportJsonTransform.parseEntry(jsonReader)

            else -> {
                var l: Long? = null
                var str: String? = null
                var str2: String? = null
                var l2: Long? = null
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    when (b0_2.a(jsonReader)) {
                        "name" -> {
                            val nextString = jsonReader.nextString()
                            Objects.requireNonNull(nextString, "Null name")
                            str = nextString
                        }

                        "size" -> {
                            l2 = jsonReader.nextLong()
                        }

                        "uuid" -> {
                            // uuid is optional: its Base64 text is decoded and turned into a
                            // string with CrashReport.CHARSET, and it stays null when absent,
                            // while baseAddress, size and name are required.
                            str2 = String(
                                Base64.decode(jsonReader.nextString(), 2),
                                CrashReport.CHARSET
                            )
                        }

                        "baseAddress" -> {
                            l = jsonReader.nextLong()
                        }

                        else -> {
                            jsonReader.skipValue()
                        }
                    }
                }
                jsonReader.endObject()
                // Missing required keys are appended in the order baseAddress, size, name, each
                // with a leading space; an object with only name gives " baseAddress size". An
                // empty result means all three were read, so the !! on l and l2 below cannot
                // throw.
                var str3 = ""
                if (l == null) {
                    str3 = "$str3 baseAddress"
                }
                if (l2 == null) {
                    str3 = "$str3 size"
                }
                if (str == null) {
                    str3 = "$str3 name"
                }
                if (str3.isEmpty()) {
                    return BinaryImage(
                        l!!,
                        l2!!,
                        str,
                        str2,
                        null
                    )
                }
                throw IllegalStateException(textutil.TextUtil.concat("Missing required properties:", str3))
            }
        }
    }


    /**
     * Returns the application's minSdkVersion as decimal text, so 21 gives "21", or an empty
     * string when applicationInfo is null; the input must be a Context.
     */
    override fun extract(p0: Any?): String {
        val applicationInfo = (p0 as Context).applicationInfo
        return if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
    }

    /**
     * Every branch does nothing when the flag is false; mode 8 sets SdkCore.featureEnabled, mode 9
     * starts background initialization, and other modes install the crash handler and upload
     * instrument reports.
     */
    override fun e(p0: Boolean) {
        when (mode) {
            8 -> {
                if (p0) {
                    SdkCore.featureEnabled = true
                }

            }

            9 -> {
                if (p0) {
                    // Skipped while EventSetupManager is marked as crashing; any throwable from
                    // c0_2.L goes to CrashShieldHandler instead of propagating.
                    if (!CrashShieldHandler.isObjectCrashing(EventSetupManager::class.java)) {
                        try {
                            c0_2.L(BackgroundTasks.INITIALIZE)
                        } catch (th: Throwable) {
                            CrashShieldHandler.handleThrowable(th, EventSetupManager::class.java)
                        }
                    }
                }
            }

            else -> {
                if (!p0) {
                    return
                }
                val crashHandlerCompanion = CrashHandler.Companion

                // Holding the companion's lock makes the check and the set of
                // CrashHandler.instance one step for threads using this lock, so two concurrent
                // enables cannot both install a handler; pending reports are sent first, and only
                // once the SDK is initialized.
                synchronized(crashHandlerCompanion) {
                    if (SdkCore.isInitialized()) {
                        crashHandlerCompanion.sendPendingReports()
                    }
                    if (CrashHandler.instance != null) {
                        Log.w(CrashHandler.TAG, "Already enabled!")
                    } else {

                        // The new handler receives the previous default handler; because of the
                        // null check above, a second enable only logs a warning rather than
                        // installing another handler.
                        CrashHandler.instance =
                            CrashHandler(Thread.getDefaultUncaughtExceptionHandler(), null)
                        Thread.setDefaultUncaughtExceptionHandler(
                            CrashHandler.instance
                        )
                    }


                }


                // Report upload and CrashShieldHandler.enabled both depend on the CrashShield
                // feature check; reports are sent only when the SDK is initialized and c0_2.B() is
                // false.
                if (com.facebook.internal.k_2.c(com.facebook.internal.k_2.b_2.CrashShield)) {
                    InstrumentSettings.enabled = true
                    if (SdkCore.isInitialized() && !c0_2.B()) {
                        val file = InstrumentFiles.getReportsDir()
                        // A null reports directory is treated as having no files; listed files are
                        // filtered by b0_2.c.
                        val listFiles = (file
                            ?.listFiles(com.facebook.internal.b0_2.c)) ?: arrayOf<File>()
                        val arrayList = ArrayList<GraphRequest>()
                        for (file2 in listFiles) {
                            val fromFile = InstrumentReport.Loader.load(file2)
                            // Invalid reports are skipped; each valid one becomes a request to the
                            // application id plus /instruments, so id 123 gives 123/instruments,
                            // carrying the report text under crash_shield, and a JSONException
                            // drops only that report.
                            if (fromFile.isValid()) {
                                val jSONObject = JSONObject()
                                try {
                                    jSONObject.put(
                                        "crash_shield",
                                        fromFile.toString()
                                    )
                                    val graphRequestG = GraphRequest.j.i(
                                        null,
                                        String.format("%s/instruments", SdkCore.getApplicationId()),
                                        jSONObject,
                                        CrashUploadCallback(fromFile)
                                    )
                                    arrayList.add(graphRequestG)
                                } catch (unused: JSONException) {
                                }
                            }
                        }
                        // All requests go out together in one batch, and no batch is built when no
                        // report was valid.
                        if (!arrayList.isEmpty()) {
                            val graphRequestPVar = RequestBatch(arrayList)
                            GraphRequest.j.d(graphRequestPVar)
                        }
                    }
                    // Set once the CrashShield check passes, whether or not any reports were
                    // uploaded or the SDK is initialized.
                    CrashShieldHandler.enabled = true
                }
                com.facebook.internal.k_2.c(com.facebook.internal.k_2.b_2.ThreadCheck)


            }
        }
    }


    override fun onFailure(p0: Exception) {
        val o =ShareCodeActivity.initialIndex

    }


    override fun then(p0: Task<Any?>): Any {
        val value: Any? = FetchHandler.SHARED
        return 403
    }


    /**
     * The input must be the remote config type, otherwise the cast throws; the returned task is
     * already complete with a null result.
     */
    override fun then(p0: Any?): Task<Void?> {
        val result = p0 as com.google.firebase.remoteconfig.internal.d_2.a_2
        return Tasks.forResult<Void?>(null)
    }


    companion object {
        @JvmField
        val INSTANCE_0 = x_2(0)
        @JvmField
        val INSTANCE_1 = x_2(1)
        @JvmField
        val INSTANCE_2 = x_2(2)
        @JvmField
        val INSTANCE_3 = x_2(3)
        @JvmField
        val INSTANCE_4 = x_2(4)
        @JvmField
        val INSTANCE_5 = x_2(5)
        @JvmField
        val INSTANCE_6 = x_2(6)
        @JvmField
        val INSTANCE_7 = x_2(7)
        @JvmField
        val INSTANCE_8 = x_2(8)
        @JvmField
        val INSTANCE_9 = x_2(9)
        @JvmField
        val INSTANCE_10 = x_2(10)
        @JvmField
        val INSTANCE_11 = x_2(11)
        @JvmField
        val INSTANCE_12 = x_2(12)
        @JvmField
        val INSTANCE_13 = x_2(13)
        @JvmField
        val INSTANCE_14 = x_2(14)
        @JvmField
        val INSTANCE_15 = x_2(15)
        @JvmField
        val INSTANCE_16 = x_2(16)
        @JvmField
        val INSTANCE_17 = x_2(17)
        @JvmField
        val INSTANCE_18 = x_2(18)
        @JvmField
        val INSTANCE_19 = x_2(19)
    }


}
