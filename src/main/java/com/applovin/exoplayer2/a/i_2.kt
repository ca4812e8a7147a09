/*
 * Bundles three captured values (d, e, f) with an integer selector c and implements several
 * callback interfaces, each of which reads the fields in the layout set by one constructor. apply
 * branches on c. Selector 4 stores an event, keeping the payload inline or in chunks, and returns
 * its row id, or -1 when storage is full. Selector 5 runs a statement and a query, then purges
 * retried events. Selector 6 rebuilds events from a cursor, and any other selector builds a
 * metrics object from dropped-event counts. execute, then, onComplete, a, invoke and onClick cast
 * the fields without checking c, so calling one on an instance from another constructor makes
 * those casts throw ClassCastException.
 */
package com.applovin.exoplayer2.a

import android.content.ContentValues
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.widget.Toast
import com.welvora.ads.util.AdsConsentManager
import com.applovin.exoplayer2.c0_2
import com.applovin.exoplayer2.h.ad_2
import com.applovin.exoplayer2.j.h_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.garravel.gpstracker.phone.activtity.RealtimeTrackingActivity
import com.garravel.gpstracker.phone.activtity.SplashActivity
import dialog.RatingDialog
import e6.f_2
import app.ui.handlers.RatingPromptCallbacks.RatingSuccessHandler as RatingSuccessHandlerAction
import common.Constants
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

/**
 * Each constructor assigns a fixed selector and fills d, e and f, and no field is written anywhere
 * else, so c always identifies how the other three fields must be cast.
 */
class i_2 : com.applovin.exoplayer2.l.p_2.a_2<Any?>,
    com.applovin.impl.mediation.debugger.ui.d.d_2.a_2,
    j6.b_2.a_2,
    i6.m_2.b_2,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?> {

    // Selects which of the captured calls this instance performs.
    @JvmField val c: Int
    /**
     * Typed as Any? because their real types depend on c; every method casts them back to the
     * types its constructor took.
     */
    @JvmField val d: Any?
    @JvmField val e: Any?
    @JvmField val f: Any?

    override fun apply(input: Any?): Any? {
        // Read once because both the size-limit drop in selector 4 and reason code 2 in the last
        // branch use it.
        val cacheFull = e6.c_2.a_2.CACHE_FULL
        // Initial value for next_request_ms of a new transport context and for num_attempts of a
        // new event.
        val zero = 0
        when (c) {
            4 -> {
                val metrics = d as i6.m_2
                val event = e as b6.n_2
                val fallback = f as b6.r_2
                val database = input as SQLiteDatabase
                // Page count times page size gives the store's size in bytes, for example 1000
                // pages of 4096 bytes is 4,096,000 bytes, which is compared with the limit from
                // metrics.f.e().
                val pageCount = metrics.f().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val rowId: Long
                // The event is dropped once the store has reached its size limit.
                if (metrics.f().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                    >= metrics.f.e()
                ) {
                    // Records one dropped event with reason CACHE_FULL under the event's transport
                    // name, the same value written to transport_name below; -1 then tells the
                    // caller that no row was inserted.
                    metrics.d(1L, cacheFull, event.h())
                    rowId = -1L
                } else {
                    // Reuses the id of a matching transport context when metrics.g finds one;
                    // otherwise a new row is inserted, starting with next_request_ms 0.
                    val existingContextId = metrics.g(database, fallback)
                    val contextId: Long
                    if (existingContextId != null) {
                        contextId = existingContextId
                    } else {
                        val contextValues = ContentValues()
                        contextValues.put("backend_name", fallback.b())
                        contextValues.put("priority", l6.a_2.a(fallback.d()))
                        contextValues.put("next_request_ms", zero)
                        if (fallback.c() != null) {
                            // extras is written only when present, as Base64 with flags 0 (default
                            // encoding).
                            contextValues.put("extras", Base64.encodeToString(fallback.c(), 0))
                        }
                        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
                        contextId = database.insert("transport_contexts", null, contextValues)
                    }
                    // Threshold in bytes: payloads up to this size stay in the events row, and
                    // larger ones are split into chunks of at most this size.
                    val maxBlobSize = metrics.f.d()
                    val payloadBytes = event.e().b
                    // Small payloads are stored inline, larger ones are split into numbered chunks.
                    val inline = payloadBytes.size <= maxBlobSize
                    val values = ContentValues()
                    values.put("context_id", contextId)
                    values.put("transport_name", event.h())
                    values.put("timestamp_ms", event.f())
                    values.put("uptime_ms", event.i())
                    values.put("payload_encoding", event.e().a.a)
                    values.put("code", event.d())
                    values.put("num_attempts", zero)
                    values.put("inline", inline)
                    // A chunked event keeps an empty payload column, because its bytes live only
                    // in event_payloads.
                    values.put("payload", if (inline) payloadBytes else ByteArray(0))
                    // The event is inserted before its chunks and metadata because both reference
                    // its row id.
                    val eventId = database.insert("events", null, values)
                    if (!inline) {
                        // Worked example: 2500 bytes with a 1000-byte limit gives ceil(2.5) = 3
                        // chunks, sequence 1 to 3, covering bytes [0,1000), [1000,2000) and
                        // [2000,2500).
                        val chunkCount = Math.ceil(payloadBytes.size.toDouble() / maxBlobSize).toInt()
                        for (sequence in 1..chunkCount) {
                            // Math.min clips the last chunk at the end of the array, so only the
                            // final chunk can be shorter than the limit.
                            val chunk = Arrays.copyOfRange(
                                payloadBytes,
                                (sequence - 1) * maxBlobSize,
                                Math.min(sequence * maxBlobSize, payloadBytes.size)
                            )
                            val chunkValues = ContentValues()
                            chunkValues.put("event_id", eventId)
                            chunkValues.put("sequence_num", sequence)
                            chunkValues.put("bytes", chunk)
                            database.insert("event_payloads", null, chunkValues)
                        }
                    }
                    // Each metadata entry becomes one row; keys and values are cast to String, so
                    // a non-String entry throws.
                    for (entry in Collections.unmodifiableMap(event.c()).entries) {
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", eventId)
                        metadataValues.put("name", entry.key as String)
                        metadataValues.put("value", entry.value as String)
                        database.insert("event_metadata", null, metadataValues)
                    }
                    rowId = eventId
                }
                // Either the new event id or -1 when the size limit stopped the write.
                return rowId
            }

            // The statement in e runs before the query in f, so the query reads rows as the
            // statement left them. The cursor goes to i6.m_2.m with i6.k_2(metrics, 2), and the
            // purge runs last.
            5 -> {
                val metrics = d as i6.m_2
                val sql = e as String
                val sql2 = f as String
                val database = input as SQLiteDatabase
                database.compileStatement(sql).execute()
                i6.m_2.m(database.rawQuery(sql2, null), i6.k_2(metrics, 2))
                // Attempts start at 0 on insert, so an event is removed here once its count
                // reaches 16.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                return null
            }

            // Expects cursor columns 0 id, 1 transport name, 2 and 3 longs, 4 encoding name, 5
            // inline payload, 6 nullable code and 7 inline flag. Each row becomes an i6.b_2 with
            // its id, the context in f and the event, and is appended to the list in e.
            6 -> {
                val metrics = d as i6.m_2
                val decorated = e as MutableList<Any?>
                val fallback = f as b6.r_2
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    // The inline column holds the boolean written on insert, so any nonzero value
                    // means the payload is in column 5.
                    val inline = cursor.getInt(7) != 0
                    val builder = b6.n_2.a()
                    builder.f(cursor.getString(1))
                    builder.e(cursor.getLong(2))
                    builder.g(cursor.getLong(3))
                    if (inline) {
                        val encodingName = cursor.getString(4)
                        // A null encoding name falls back to i6.m_2.h.
                        builder.d(
                            b6.m_2(
                                if (encodingName == null) i6.m_2.h else y5.b_2(encodingName),
                                cursor.getBlob(5)
                            )
                        )
                    } else {
                        // The payload was stored in chunks; read them back in sequence order.
                        val encodingName = cursor.getString(4)
                        // Chunks are queried ordered by sequence_num, so they come back in the
                        // order they were written (1, 2, 3 …), and the result is cast to
                        // ByteArray.
                        builder.d(
                            b6.m_2(
                                if (encodingName == null) i6.m_2.h else y5.b_2(encodingName),
                                i6.m_2.m(
                                    metrics.f().query(
                                        "event_payloads", arrayOf("bytes"), "event_id = ?",
                                        arrayOf(eventId.toString()), null, null, "sequence_num"
                                    ),
                                    c0_2.v
                                ) as ByteArray
                            )
                        )
                    }
                    // code is nullable, so it is set only when the column holds a value, through
                    // the builder's field b.
                    if (!cursor.isNull(6)) {
                        val code = cursor.getInt(6)
                        (builder as b6.i_2.b_2).b = code
                    }
                    val event = builder.b()
                    decorated.add(i6.b_2(eventId, fallback, event))
                }
                // The rebuilt events go into the list passed in e; the return value carries
                // nothing.
                return null
            }

            else -> {
                // Selector 7 layout. Cursor columns are 0 log source, 1 reason code and 2 count,
                // and the rows are grouped into per-source lists in the map from e before the
                // metrics object is built.
                val metrics = d as i6.m_2
                val decorated = e as MutableMap<Any?, Any?>
                val fallback = f as e6.a_2.a_3
                val cursor = input as Cursor
                val reasonUnknown = e6.c_2.a_2.REASON_UNKNOWN
                while (cursor.moveToNext()) {
                    val logSource = cursor.getString(0)
                    val reasonCode = cursor.getInt(1)
                    var reason: e6.c_2.a_2
                    // Mapping: 0 to REASON_UNKNOWN, then 1 to 6 in order to MESSAGE_TOO_OLD,
                    // CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD and
                    // SERVER_ERROR. For example, 4 passes the checks for 0, 1, 2 and 3 and lands
                    // on MAX_RETRIES_REACHED, while 9 is logged and treated as unknown.
                    if (reasonCode != 0) {
                        reason = e6.c_2.a_2.MESSAGE_TOO_OLD
                        if (reasonCode != 1) {
                            if (reasonCode == 2) {
                                reason = cacheFull
                            } else {
                                reason = e6.c_2.a_2.PAYLOAD_TOO_BIG
                                if (reasonCode != 3) {
                                    reason = e6.c_2.a_2.MAX_RETRIES_REACHED
                                    if (reasonCode != 4) {
                                        reason = e6.c_2.a_2.INVALID_PAYLOD
                                        if (reasonCode != 5) {
                                            reason = e6.c_2.a_2.SERVER_ERROR
                                            if (reasonCode != 6) {
                                                f6.a_2.a(
                                                    "SQLiteEventStore",
                                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                                    reasonCode
                                                )
                                                reason = reasonUnknown
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        reason = reasonUnknown
                    }
                    val count = cursor.getLong(2)
                    // The first row for a source creates its list, and later rows for that source
                    // append to it, so repeated sources collect several counts.
                    if (!decorated.containsKey(logSource)) {
                        decorated.put(logSource, ArrayList<Any?>())
                    }
                    val list = decorated.get(logSource) as MutableList<Any?>
                    list.add(e6.c_2(count, reason))
                }
                // Every source in the map becomes one e6.d_2 holding an unmodifiable view of its
                // list, added to the builder's list b.
                for (entry in decorated.entries) {
                    ArrayList<Any?>()
                    val key = entry.key as String
                    val value = entry.value as List<e6.c_2>
                    val sourceMetrics = e6.d_2(key, Collections.unmodifiableList(value))
                    fallback.b.add(sourceMetrics)
                }
                // This value from metrics.d.a() is passed to i6.j_2 together with the upload-time
                // query.
                val now = metrics.d.a()
                val database = metrics.f()
                // setTransactionSuccessful is reached only if the read and cast succeed.
                // endTransaction runs in finally either way, so an exception ends the transaction
                // unmarked and then propagates.
                database.beginTransaction()
                val timeWindow = try {
                    val loaded = i6.m_2.m(
                        database.rawQuery(
                            "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            arrayOf<String>()
                        ),
                        i6.j_2(now, 1)
                    ) as f_2
                    database.setTransactionSuccessful()
                    loaded
                } finally {
                    database.endTransaction()
                }
                fallback.a = timeWindow
                val pageCount = metrics.f().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val dbSize = metrics.f().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                // The upper bound comes from i6.e_2.a_5 cast to i6.a_2, and is paired with the
                // current byte size computed the same way as in selector 4.
                val maxSize = (i6.e_2.a_5 as i6.a_2).b
                val storage = e6.e_2(dbSize, maxSize)
                fallback.c = e6.b_2(storage)
                fallback.d = metrics.g.get()
                // Built from the four builder fields, with the source list wrapped unmodifiable.
                return e6.a_2(fallback.a, Collections.unmodifiableList(fallback.b), fallback.c, fallback.d)
            }
        }
    }

    /**
     * Ignores c and assumes the selector 3 layout: passes the context and event to metrics.d.X,
     * then calls metrics.a.b with the context and 1.
     */
    override fun execute(): Any? {
        val metrics = d as g6.a_2
        val fallback = e as b6.r_2
        val event = f as b6.n_2
        metrics.d.X(fallback, event)
        metrics.a.b(fallback, 1)
        return null
    }

    /**
     * Selector 8 layout: e is the fetched-config task and f the active-config task. Every path
     * returns a Task, and both early exits complete with false.
     */
    override fun then(task: Task<Any?>): Any? {
        val metrics = d as com.google.firebase.remoteconfig.FirebaseRemoteConfig
        val cfg = e as Task<*>
        val cfg1 = f as Task<*>
        val result: Task<*>
        if (cfg.isSuccessful && cfg.result != null) {
            val fetched = cfg.result as com.google.firebase.remoteconfig.internal.c_2
            // A failed active-config task does not block the continuation below; only a successful
            // one with equal c content returns false.
            if (cfg1.isSuccessful) {
                val active = cfg1.result as com.google.firebase.remoteconfig.internal.c_2?
                // Nothing to activate when the fetched config matches the active one.
                if (active != null && fetched.c.equals(active.c)) {
                    return Tasks.forResult(false)
                }
            }
            // Continues the task from metrics.e.d on executor metrics.c with sa.c_2(metrics, 1).
            result = metrics.e.d(fetched).continueWith(metrics.c, sa.c_2(metrics, 1))
        } else {
            result = Tasks.forResult(false)
        }
        return result
    }

    /**
     * Selector 9 goes to a; any other expects the selector 10 layout. On failure only a toast is
     * shown, and the session and stored values stay unchanged.
     */
    override fun onComplete(task: Task<Any?>) {
        if (c == 9) return a(task)
        val pin = e as kotlin.jvm.internal.Ref.ObjectRef<*>
        val activity = f as SplashActivity

        if (!task.isSuccessful) {
            Toast.makeText(activity, "please click again!", Toast.LENGTH_SHORT).show()
            return
        }
        val uid = d as String
        // Both values are set in Constants before they are written to preferences.
        Constants.uid = uid
        Constants.pin = pin.element as String

        // Persist the user id and the security code.
        val editor: SharedPreferences.Editor = activity.getSharedPreferences("UIdUser", 0).edit()
        editor.putString("UIdUser", uid)
        // commit writes synchronously and returns a success flag, which both writes here ignore.
        editor.commit()
        val securityEditor: SharedPreferences.Editor = activity.getSharedPreferences("loginPrefs", 0).edit()
        securityEditor.putString("SecurityCode", pin.element as String)
        securityEditor.commit()

        // The consent result chooses between loadIdAds and start.
        if (AdsConsentManager.getConsentResult(activity)) {
            activity.loadIdAds()
        } else {
            activity.start()
        }
    }

    /**
     * Expects the selector 9 layout. When the task failed the dialog is dismissed and no review
     * flow starts; otherwise its result must be a ReviewInfo.
     */
    fun a(task: Task<Any?>) {
        val manager = d as ReviewManager
        val this2 = e as RealtimeTrackingActivity
        val pickRatingDialog = f as RatingDialog

        if (!task.isSuccessful) {
            pickRatingDialog.dismiss()
            return
        }
        // The task result is cast to ReviewInfo before the review flow is launched.
        val launchReviewFlow = manager.launchReviewFlow(this2, task.result as ReviewInfo)
        val onFlowComplete = RatingSuccessHandlerAction(this2, pickRatingDialog)
        val listener = com.facebook.login.j_2(onFlowComplete, 5)
        // Only success of the review flow gets a listener, run on the main thread, so a failed
        // flow leaves the dialog as it is.
        launchReviewFlow.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener)
    }

    /**
     * Selector 0; the only layout invoke accepts.
     */
    constructor(eventInfo: b_2.a_2, loadInfo: ad_2, mediaInfo: h_2) {
        c = 0
        d = eventInfo
        e = loadInfo
        f = mediaInfo
    }

    /**
     * Selector 1, routed by onClick to c_2.a.
     */
    constructor(
        controller: com.applovin.impl.mediation.debugger.ui.a.c_2,
        sdk: com.applovin.impl.sdk.o_2,
        network: com.applovin.impl.mediation.debugger.b.a.a_2
    ) {
        c = 1
        d = controller
        e = sdk
        f = network
    }

    /**
     * Selector 2, handled by the branch of onClick for any selector other than 1.
     */
    constructor(controller: com.applovin.impl.mediation.debugger.ui.a.d_2, items: List<*>, sdk: com.applovin.impl.sdk.o_2) {
        c = 2
        d = controller
        e = items
        f = sdk
    }

    /**
     * Selector 8, the layout then expects.
     */
    constructor(remoteConfig: com.google.firebase.remoteconfig.FirebaseRemoteConfig, fetchedTask: Task<*>, activeTask: Task<*>) {
        c = 8
        d = remoteConfig
        e = fetchedTask
        f = activeTask
    }

    /**
     * Selector 3, the layout execute expects.
     */
    constructor(uploader: g6.a_2, transportContext: b6.r_2, event: b6.n_2) {
        c = 3
        d = uploader
        e = transportContext
        f = event
    }

    /**
     * Selector 4 of apply: store one event.
     */
    constructor(eventStore: i6.m_2, event: b6.n_2, transportContext: b6.r_2) {
        c = 4
        d = eventStore
        e = event
        f = transportContext
    }

    /**
     * Selector 5 of apply: statement, query, then purge.
     */
    constructor(eventStore: i6.m_2, statement: String, query: String) {
        c = 5
        d = eventStore
        e = statement
        f = query
    }

    /**
     * Selector 6 of apply: rebuild events from a cursor.
     */
    constructor(eventStore: i6.m_2, events: List<*>, transportContext: b6.r_2) {
        c = 6
        d = eventStore
        e = events
        f = transportContext
    }

    /**
     * Selector 7, handled by the last branch of apply.
     */
    constructor(eventStore: i6.m_2, droppedEvents: Map<*, *>, builder: e6.a_2.a_3) {
        c = 7
        d = eventStore
        e = droppedEvents
        f = builder
    }

    /**
     * Selector 10, handled by onComplete.
     */
    constructor(uid: String?, pin: kotlin.jvm.internal.Ref.ObjectRef<*>, activity: SplashActivity) {
        c = 10
        d = uid
        e = pin
        f = activity
    }

    /**
     * Selector 9, which onComplete passes to a.
     */
    constructor(manager: ReviewManager, activity: RealtimeTrackingActivity, ratingDialog: RatingDialog) {
        c = 9
        d = manager
        e = activity
        f = ratingDialog
    }

    /**
     * Ignores c and always casts to the selector 0 layout.
     */
    override fun invoke(listener: Any?) {
        a_2.N(d as b_2.a_2, e as ad_2, f as h_2, listener as b_2)
    }

    override fun onClick(
        section: com.applovin.impl.mediation.debugger.ui.d.a_2,
        offset: com.applovin.impl.mediation.debugger.ui.d.c_2
    ) {
        // Selector 1 goes to c_2.a; any other value is cast as the selector 2 layout and goes to
        // d_2.c.
        when (c) {
            1 -> {
                val testViewController = d as com.applovin.impl.mediation.debugger.ui.a.c_2
                val position = e as com.applovin.impl.sdk.o_2
                val adapterViews = f as com.applovin.impl.mediation.debugger.b.a.a_2
                com.applovin.impl.mediation.debugger.ui.a.c_2.a(testViewController, position, adapterViews, section, offset)
            }
            else -> {
                val adapter = d as com.applovin.impl.mediation.debugger.ui.a.d_2
                val slots = e as List<Nothing>
                val eventTracker = f as com.applovin.impl.sdk.o_2
                com.applovin.impl.mediation.debugger.ui.a.d_2.c(adapter, slots, eventTracker, section, offset)
            }
        }
    }
}
