/*
 * Pairs a selector c with one object d and a Long e, and implements several callbacks that each
 * cast d to the layout of one constructor. In apply, selector 1 counts events older than a cutoff
 * per transport name, passes that cursor on, then deletes those events and returns how many went.
 * Any other selector writes next_request_ms for a transport context, inserting the context row
 * when none matches. onFailure compares an attempt number with the connection's current one, and
 * onComplete either stores a time on success or hands the task to CronetInitializer.a.
 */
package com.applovin.exoplayer2.a

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.garravel.gpstracker.phone.activtity.RealtimeTrackingActivity
import com.unity3d.services.core.network.core.CronetInitializer

class j_2 : com.applovin.exoplayer2.l.p_2.a_2<Any?>,
    i6.m_2.b_2,
    OnFailureListener,
    OnCompleteListener<Any?> {

    // Selects which of the captured calls this instance performs.
    @JvmField val c: Int
    /**
     * Always a Long here, unlike the untyped fields of i_2.
     */
    @JvmField val e: Long
    @JvmField val d: Any?

    override fun apply(input: Any?): Any? {
        when (c) {
            1 -> {
                val metrics = d as i6.m_2
                val epoch = e
                val database = input as SQLiteDatabase
                // The same argument feeds both the count and the delete, so both cover the same
                // rows; with a cutoff of 1000, a timestamp of 999 is removed and 1000 is kept.
                val args = arrayOf(epoch.toString())
                i6.m_2.m(
                    database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    ),
                    i6.k_2(metrics, 0)
                )
                // Returns the number of deleted rows.
                return database.delete("events", "timestamp_ms < ?", args)
            }

            else -> {
                val nextRequestMs = e
                val fallback = d as b6.r_2
                val database = input as SQLiteDatabase
                val values = ContentValues()
                values.put("next_request_ms", nextRequestMs)
                // Insert the transport context when no existing row was updated.
                if (database.update(
                        "transport_contexts", values, "backend_name = ? and priority = ?",
                        arrayOf(fallback.b(), l6.a_2.a(fallback.d()).toString())
                    ) < 1
                ) {
                    values.put("backend_name", fallback.b())
                    values.put("priority", l6.a_2.a(fallback.d()))
                    database.insert("transport_contexts", null, values)
                }
                return null
            }
        }
    }

    override fun onFailure(e: Exception) {
        val this2 = d as l9.j_2
        val observedSerial = this.e
        // Only the attempt matching this2.A marks the connection Disconnected and calls o(); stale
        // attempts are just logged.
        if (observedSerial == this2.A) {
            this2.h = l9.j_2.f_2.Disconnected
            this2.x.a("Error fetching token: $e", null)
            this2.o()
        } else {
            this2.x.a("Ignoring getToken error, because this was not the latest attempt.", null)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (c) {
            4 -> {
                val this2 = d as RealtimeTrackingActivity
                val ratingValue = e
                val taskComplete = task

                // A failed task leaves lastUploadTime unchanged.
                if (taskComplete.isSuccessful) {
                    this2.lastUploadTime = ratingValue
                }
            }

            else -> {
                val this3 = d as CronetInitializer
                CronetInitializer.a(this3, e, task)
            }
        }
    }

    /**
     * Selector 2, handled by the branch of apply for any selector other than 1.
     */
    constructor(nextRequestMs: Long, transportContext: b6.r_2) {
        c = 2
        this.e = nextRequestMs
        this.d = transportContext
    }

    constructor(eventInfo: b_2.a_2, value: Long) {
        c = 0
        this.d = eventInfo
        this.e = value
    }

    constructor(activity: RealtimeTrackingActivity, time: Long) {
        c = 4
        this.d = activity
        this.e = time
    }

    constructor(initializer: CronetInitializer, startTime: Long) {
        c = 5
        this.d = initializer
        this.e = startTime
    }

    /**
     * Selector 1: delete events older than the cutoff.
     */
    constructor(eventStore: i6.m_2, cutoff: Long) {
        c = 1
        this.d = eventStore
        this.e = cutoff
    }

    constructor(connection: l9.j_2, attempt: Long) {
        c = 3
        this.d = connection
        this.e = attempt
    }

    /**
     * Ignores c and uses the selector 0 layout.
     */
    override fun invoke(listener: Any?) {
        a_2.j(d as b_2.a_2, e, listener as b_2)
    }
}
