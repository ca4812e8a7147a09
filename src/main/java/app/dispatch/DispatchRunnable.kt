/*
 * Packs one deferred call into a Runnable so it can be handed to an executor or handler and run
 * later. Each public constructor stores a fixed kind code from 0 to 19, a receiver and one
 * argument, and no two constructors share a code. Because the primary constructor is private,
 * run() only ever sees those twenty codes. run() casts the two stored values back to the types its
 * constructor accepted and performs the matching call, so a kind must stay paired with the types
 * its constructor accepts.
 */
package app.dispatch

import android.content.Intent
import android.database.SQLException
import android.graphics.Bitmap
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout

import b6.r_2
import b6.t_2
import b6.v_2

import b9.b0_2

import com.google.android.gms.tasks.TaskCompletionSource
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.`d_2$b`
import com.vungle.ads.`d_2$c`

import app.dispatch.d_2

import java.io.Serializable
import java.util.concurrent.CountDownLatch

import jf.j_2
import jf.m_2
import jf.`m_2$a`
import jf.s_2
import jf.t0_2

import kf.g_2

import n9.k0_2

import y5.f_2

/**
 * Runs one of several deferred actions; [kind] selects which one and
 * [target] and [argument] carry its receiver and its argument.
 */
class DispatchRunnable private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any
) : Runnable {

    constructor(webViewOwner: ag.f_2, webView: WebView) : this(19, webViewOwner, webView)

    constructor(imageView: ImageView, bitmap: Bitmap) : this(14, imageView, bitmap)

    constructor(
        source: com.google.firebase.messaging.f_2,
        taskSource: TaskCompletionSource<*>
    ) : this(3, source, taskSource)

    constructor(nativeAd: LevelPlayNativeAd, error: IronSourceError) : this(5, nativeAd, error)

    constructor(
        handles: com.ironsource.mediationsdk.testSuite.a_2,
        activity: TestSuiteActivity
    ) : this(6, handles, activity)

    constructor(
        handler: com.ironsource.mediationsdk.testSuite.e.b_2,
        script: String
    ) : this(7, handler, script)

    constructor(biddingBaseManager: BiddingBaseManager, value: String) : this(8, biddingBaseManager, value)

    constructor(
        showOperationState: ShowOperationState,
        completionState: UnityAds.UnityAdsShowCompletionState
    ) : this(9, showOperationState, completionState)

    constructor(showOperationState: ShowOperationState, value: String) : this(10, showOperationState, value)

    constructor(ad: com.vungle.ads.d_2, value: t0_2) : this(13, ad, value)

    constructor(queue: d_2, latch: CountDownLatch) : this(0, queue, latch)

    constructor(task: Runnable, latch: CountDownLatch) : this(4, task, latch)

    constructor(owner: j_2, value: t0_2) : this(11, owner, value)

    constructor(owner: m_2, value: t0_2) : this(12, owner, value)

    constructor(owner: s_2, value: t0_2) : this(15, owner, value)

    constructor(callback: k0_2.b_2, holder: na.b_2) : this(1, callback, holder)

    constructor(owner: of.c_2, value: of.a_2) : this(16, owner, value)

    constructor(receiver: pa.f_2, intent: Intent) : this(2, receiver, intent)

    constructor(owner: uf.a_2, value: Serializable) : this(17, owner, value)

    constructor(owner: vf.a_2, consumer: n0.a_2) : this(18, owner, consumer)

    /**
     * Takes no lock; any thread-safety comes from where the object is posted.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0: a caller waits on the latch until this branch finishes.
                val queue = target as d_2
                val countDownLatch = argument as CountDownLatch
                try {
                    val transport: f_2<b0_2> = queue.h
                    val priority = y5.d_2.HIGHEST
                    // Only a t_2 exposes the field needed to build the context; any other
                    // transport is logged and skipped.
                    if (transport is t_2<*>) {
                        // Builds the context with HIGHEST priority before passing it on.
                        val transportContext: r_2 = transport.a.e(priority)
                        v_2.a().d.a(transportContext, 1)
                    } else {
                        f6.a_2.f("ForcedSender", "Expected instance of `TransportImpl`, got `%s`.", transport)
                    }
                } catch (ignored: SQLException) {
                }
                countDownLatch.countDown()
            }
            1 -> (target as k0_2.b_2).a((argument as na.b_2).a)
            2 -> (target as pa.f_2).a(argument as Intent)
            3 -> {
                val firebaseInstanceIdReceiver = target as com.google.firebase.messaging.f_2
                @Suppress("UNCHECKED_CAST")
                val taskSource = argument as TaskCompletionSource<Any?>
                // Either setResult or setException is called, so the task always completes and
                // nothing waiting on it hangs.
                try {
                    taskSource.setResult(firebaseInstanceIdReceiver.a())
                } catch (e: Exception) {
                    taskSource.setException(e)
                }
            }
            4 -> {
                val task = target as Runnable
                val countDownLatch = argument as CountDownLatch
                // If the task throws, the latch runnable on the next line never runs.
                task.run()
                androidx.activity.c_2(countDownLatch).run()
            }
            5 -> {
                val nativeAd = target as LevelPlayNativeAd
                val errorResult = argument as IronSourceError
                // The listener is read once into a local, so the null check and the call act on
                // the same value. With no listener, the error is dropped.
                val currentAdListener: LevelPlayNativeAdListener? = nativeAd.c
                if (currentAdListener != null) {
                    currentAdListener.onAdLoadFailed(nativeAd, errorResult)
                }
            }
            6 -> {
                val handles = target as com.ironsource.mediationsdk.testSuite.a_2
                val activity = argument as TestSuiteActivity
                val layout: RelativeLayout? = handles.c
                // The child view d is attached to layout c before c itself is added to the
                // activity's container.
                if (layout != null) {
                    layout.addView(handles.d)
                }
                activity.container.addView(handles.c)
            }
            7 -> {
                val handler = target as com.ironsource.mediationsdk.testSuite.e.b_2
                val script = argument as String
                // The "javascript:" prefix makes loadUrl run the text as script in the current
                // page. For example, script "init()" becomes "javascript:init()".
                handler.c.loadUrl("javascript:" + script)
            }
            // Kinds 8 to 18 forward the stored pair unchanged to a static helper. Casts match the
            // constructor for each code, so a mismatch shows up as a ClassCastException here.
            8 -> BiddingBaseManager.a(target as BiddingBaseManager, argument as String)
            9 -> ShowOperationState.a(target as ShowOperationState, argument as UnityAds.UnityAdsShowCompletionState)
            10 -> ShowOperationState.b(target as ShowOperationState, argument as String)
            11 -> j_2.b(target as j_2, argument as t0_2)
            12 -> `m_2$a`.a(target as m_2, argument as t0_2)
            13 -> `d_2$b`.b(target as com.vungle.ads.d_2, argument as t0_2)
            14 -> `d_2$c`.a(target as ImageView, argument as Bitmap)
            15 -> g_2.a(target as s_2, argument as t0_2)
            16 -> of.c_2.a(target as of.c_2, argument as of.a_2)
            17 -> uf.a_2.a(target as uf.a_2, argument as Serializable)
            // Only kind 19 reaches the else branch, because the private constructor rules out any
            // other code.
            18 -> vf.a_2.a(target as vf.a_2, argument as n0.a_2)
            else -> ag.f_2.b(target as ag.f_2, argument as WebView)
        }
    }
}
