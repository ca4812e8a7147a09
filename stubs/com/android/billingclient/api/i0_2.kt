// Stands in for Google Play Billing's purchases-updated broadcast receiver (a billing service,
// not rebuilt): its manager (f, a MultiTypeHolder of kind 5) registers it once (e), and it reports
// no purchase. Kotlin, as it refers to the tree's app.util.MultiTypeHolder.
package com.android.billingclient.api

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util.MultiTypeHolder

class i0_2 private constructor(@JvmField val f: MultiTypeHolder, @JvmField val a: r_2?) : BroadcastReceiver() {
    @JvmField var e = false

    constructor(manager: MultiTypeHolder, config: MultiTypeHolder?) : this(manager, null as r_2?)

    constructor(manager: MultiTypeHolder, listener: r_2?, choiceListener: c_2?, config: MultiTypeHolder?) : this(manager, listener)

    override fun onReceive(context: Context, intent: Intent) {
    }
}
