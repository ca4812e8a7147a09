/*
 * Packs one of six jobs into a Runnable. Each public constructor fixes the kind and fills the four
 * untyped slots in its own order, and run() casts them back in that same order. Kinds 0, 3 and 5
 * only forward the slots to a static function. Kinds 1, 2 and 4 hold their logic inline: a
 * prediction step named MTML_APP_EVENT_PREDICTION, scheduling a persisted event on a backend
 * looked up by name, and storing native ad data before notifying a listener.
 */
package com.welvora.ads.util

import android.content.Context

import b6.n_2
import b6.r_2

import com.welvora.ads.callback.InterCallback
import com.applovin.exoplayer2.a.i_2
import com.facebook.internal.c0_2
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo

import java.io.File
import java.util.Locale

import org.json.JSONObject

import p4.c_2

import s4.b_2
import s4.f_2

import y5.h_2

/**
 * Runnable that executes the task selected by [kind] with up to four captured values.
 */
class TaskRunner private constructor(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    @JvmField val callback: Any?,
    @JvmField val helper: Any?,
    @JvmField val extra: Any?,
) : Runnable {
    /**
     * The constructors accept nulls, but run() casts some slots to non-null types. Kind 1 throws
     * unless all four values are non-null, and kinds 2 and 4 throw unless the first three are.
     */
    constructor(
        admob: Admob?,
        callback: InterCallback?,
        activity: Context?,
        interstitialAd: InterstitialAd?,
    ) : this(0, admob, callback, activity, interstitialAd)

    constructor(
        viewData: JSONObject?,
        buttonText: String?,
        appEventCollection: f_2?,
        pathID: String?,
    ) : this(1, viewData, buttonText, appEventCollection, pathID)

    constructor(
        transport: g6.a_2?,
        transportContext: r_2?,
        helper: h_2?,
        persistedEvent: n_2?,
    ) : this(2, transport, transportContext, helper, persistedEvent)

    constructor(
        ironSourceAdapter: IronSourceNativeAdAdapter?,
        bundle: JSONObject?,
        listener: NativeAdSmashListener?,
        string: String?,
    ) : this(3, ironSourceAdapter, bundle, listener, string)

    constructor(
        levelPlayNativeAd: LevelPlayNativeAd?,
        adapterNativeAdData: AdapterNativeAdData?,
        nativeAdViewBinder: AdapterNativeAdViewBinder?,
        adInfo: AdInfo?,
    ) : this(4, levelPlayNativeAd, adapterNativeAdData, nativeAdViewBinder, adInfo)

    constructor(
        input: File?,
        callback: of.c_2.c?,
        transformation: mf.c_2?,
        missing: of.c_2?,
    ) : this(5, input, callback, transformation, missing)

    override fun run() {
        when (kind) {
            0 -> {
                // The four slots go unchecked to Admob.handleInterstitial, with the Context held
                // in helper, so any of them may be null.
                Admob.handleInterstitial(
                    payload as Admob?,
                    callback as InterCallback?,
                    helper as Context?,
                    extra as InterstitialAd?,
                )
            }

            1 -> {
                val viewData = payload as JSONObject
                val buttonText = callback as String
                val appEventCollection = helper as f_2
                val pathID = extra as String
                // Everything below runs only when y4.a_2.b returns false for f_2's class;
                // otherwise the task ends without work.
                if (!y4.a_2.b(f_2::class.java)) {
                    try {
                        val context = g4.l_2.a()
                        // A null from c0_2.m makes !! throw NullPointerException, which the
                        // Exception catch drops, so the task ends silently.
                        val language = c0_2.m(context)!!
                        val locale = language.lowercase(Locale.getDefault())
                        val features = s4.a_2.a(viewData, locale)
                        val embeddingString = s4.a_2.c(
                            buttonText,
                            appEventCollection.f,
                            locale,
                        )
                        if (features != null) {
                            val prediction = c_2.f(
                                c_2.a_2.MTML_APP_EVENT_PREDICTION,
                                arrayOf(features),
                                arrayOf(embeddingString),
                            )
                            if (prediction != null) {
                                val result = prediction[0]
                                b_2.a(pathID, result)
                                // The first prediction is always stored under pathID. Only a label
                                // other than "other" also goes on to f_2.g.c with the button text
                                // and features, so "other" is recorded but goes no further.
                                if (result != "other") {
                                    f_2.g.c(result, buttonText, features)
                                }
                            }
                        }
                    } catch (ignored: Exception) {
                    } catch (throwable: Throwable) {
                        // Exceptions are swallowed by the catch above, so only Throwables that are
                        // not Exceptions, such as Errors, reach this call.
                        y4.a_2.a(throwable, f_2::class.java)
                    }
                }
            }

            2 -> {
                val scheduler = payload as g6.a_2
                val transportContext = callback as r_2
                val scheduleCallback = helper as h_2
                val persistedEvent = extra as n_2?
                try {
                    // A backend missing for transportContext.b() is reported through scheduleCallback
                    // instead of being thrown. For a name "x", the message reads "Transport
                    // backend 'x' is not registered".
                    val transportBackend = scheduler.c[transportContext.b()]
                    if (transportBackend == null) {
                        val message = "Transport backend '%s' is not registered".format(transportContext.b())
                        g6.a_2.f.warning(message)
                        scheduleCallback.a(IllegalArgumentException(message))
                    } else {
                        // persistedEvent is the only kind 2 slot that may be null, and it reaches
                        // the backend unchanged.
                        val upload = transportBackend.a(persistedEvent)
                        scheduler.e.a(
                            i_2(scheduler, transportContext, upload),
                        )
                        // scheduleCallback.a is called exactly once per run: with null here, or with the
                        // error otherwise. Success is signalled once scheduler.e.a has returned.
                        scheduleCallback.a(null)
                    }
                } catch (error: Exception) {
                    // Any Exception from the lookup, the backend or scheduler.e.a ends here; it is
                    // logged with its message and passed to scheduleCallback.a in place of null.
                    g6.a_2.f.warning("Error scheduling event " + error.message)
                    scheduleCallback.a(error)
                }
            }

            3 -> {
                IronSourceNativeAdAdapter.a(
                    payload as IronSourceNativeAdAdapter?,
                    callback as JSONObject?,
                    helper as NativeAdSmashListener?,
                    extra as String?,
                )
            }

            4 -> {
                val levelPlayNativeAd = payload as LevelPlayNativeAd
                val adapterNativeAdData = callback as AdapterNativeAdData
                val nativeAdViewBinder = helper as AdapterNativeAdViewBinder
                val adInfo = extra as AdInfo?
                levelPlayNativeAd.e = adapterNativeAdData
                levelPlayNativeAd.f = nativeAdViewBinder
                // The data and binder are stored on e and f before the listener is read, so the
                // listener sees them. When c is null the data is still stored but no one is
                // notified.
                val levelPlayNativeAdListener = levelPlayNativeAd.c
                levelPlayNativeAdListener?.onAdLoaded(levelPlayNativeAd, adInfo)
            }

            else -> {
                // Only kind 5 reaches this branch, and it forwards its four slots unchanged, nulls
                // included.
                of.c_2.c.b(payload as File?, callback as of.c_2.c?, helper as mf.c_2?, extra as of.c_2?)
            }
        }
    }
}
