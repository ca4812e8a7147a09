/*
 * Routes many unrelated callbacks through one class. Each secondary constructor stores two
 * captured values together with a fixed mode number. Each interface method casts first and second
 * back to the types that mode expects, then forwards them with the callback's own argument to a
 * handler method. Methods shared by several modes branch on mode, and the last mode of each group
 * takes the else branch. The fields are read-only, so the one rule is that an instance must only
 * receive the callback its constructor was built for. Other calls reach casts that do not match
 * the stored values.
 */
package app.future

import android.content.Context
import android.content.Intent

import androidx.lifecycle.v_2

import appevents.AppEventsHandler
import appevents.SettingsCheck

import com.welvora.ads.billing.AppPurchase
import com.welvora.ads.callback.NativeCallback
import com.welvora.ads.util.manager.native_ad.NativeManager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.applovin.exoplayer2.ac_2
import com.applovin.exoplayer2.ak
import com.applovin.exoplayer2.am
import com.applovin.exoplayer2.an
import com.applovin.exoplayer2.d.x_2
import com.applovin.exoplayer2.l.p_2
import com.applovin.exoplayer2.m.o_2
import com.facebook.internal.m_2
import com.facebook.internal.w_2
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.d_2
import com.garravel.gpstracker.phone.ads.RemoteConfig

import config.ThrottledFetchException

import deferred.DeferredValue
import deferred.ValueProvider

import eventlog.DroppedEvent

import events.EventCallback

import executor.TaskExecutors

import fetch.FileFetcher

import guard.ErrorGuard

import java.io.File
import java.util.Date
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean

import loader.FileLoader
import loader.FileSource

import messaging.BroadcastProcessor
import messaging.MessageHandler
import messaging.RequestDeduplicator

import scheduling.ScheduledTask

import sdk.UserSettings

import sync.SyncGuard

import upload.Uploader

/**
 * Shared callback whose behaviour is selected by [mode]; [first] and [second] hold the captured values.
 */
class CallbackDispatcher private constructor(
  val mode: Int,
  val first: Any?,
  val second: Any?
) : PurchasesResponseListener, OnPaidEventListener,
  NativeAd.OnNativeAdLoadedListener, OnCompleteListener<Any?>, v_2<Any?>,
  p_2.a_2<Any?>, p_2.b_2<Any?>, SettingsCheck.Callback, FileFetcher.Callback, w_2.b_2,
  SyncGuard.Section<Any?>, DeferredValue.Handler<Any?>, EventCallback, Continuation<Any?, Any?> {
  /**
   * Mode 19 passes the same provider to both handlers, first and then second. If the first handler
   * throws, the second is never called.
   */
  override fun handle(provider: ValueProvider<Any?>) {
    (first as DeferredValue.Handler<Any?>).handle(provider)
    (second as DeferredValue.Handler<Any?>).handle(provider)
  }

  /**
   * Secondary constructors only fix the mode and the pair; the when branches below decide which
   * method serves each mode. For example, 22 goes to then() and 26 to the else branch of
   * onComplete().
   */
  constructor(context: Context, intent: Intent) : this(
    22,
    context,
    intent
  )

  constructor(context: Context, listener: RemoteConfig.OnCompleteListener) : this(
    26,
    context,
    listener
  )

  constructor(purchase: AppPurchase, key: String) : this(
    1,
    purchase,
    key
  )

  constructor(
    manager: NativeManager,
    callback: NativeCallback
  ) : this(
    3,
    manager,
    callback
  )

  constructor(
    manager: NativeManager,
    ad: NativeAd
  ) : this(
    2,
    manager,
    ad
  )

  /**
   * Mode 4 is served by the first branch of onComplete().
   */
  constructor(remoteConfig: com.welvora.ads.util.remote_config.RemoteConfig, context: Context) : this(
    4,
    remoteConfig,
    context
  )

  /**
   * Mode 9 is the only mode with an a_2 target rather than b_2.a_2. It is served by the
   * two-argument invoke().
   */
  constructor(target: com.applovin.exoplayer2.a.a_2, payload: an) : this(
    9,
    target,
    payload
  )

  /**
   * Mode 13 has no branch of its own; it is the else case of the one-argument invoke().
   */
  constructor(target: com.applovin.exoplayer2.a.b_2.a_2, payload: ac_2) : this(
    13,
    target,
    payload
  )

  constructor(target: com.applovin.exoplayer2.a.b_2.a_2, payload: ak) : this(
    10,
    target,
    payload
  )

  constructor(target: com.applovin.exoplayer2.a.b_2.a_2, payload: am) : this(
    11,
    target,
    payload
  )

  constructor(target: com.applovin.exoplayer2.a.b_2.a_2, payload: an.a_2) : this(
    6,
    target,
    payload
  )

  constructor(target: com.applovin.exoplayer2.a.b_2.a_2, payload: com.applovin.exoplayer2.g.a_2) : this(
    7,
    target,
    payload
  )

  constructor(target: com.applovin.exoplayer2.a.b_2.a_2, payload: com.applovin.exoplayer2.h.m_2) : this(
    8,
    target,
    payload
  )

  constructor(target: com.applovin.exoplayer2.a.b_2.a_2, payload: o_2) : this(
    12,
    target,
    payload
  )

  /**
   * Mode 14: settings may be null, which onSettingsLoaded() treats as disabled.
   */
  constructor(settings: m_2?, appId: String) : this(
    14,
    settings,
    appId
  )

  constructor(
    handler: GetTokenLoginMethodHandler,
    request: LoginClient.Request
  ) : this(
    16,
    handler,
    request
  )

  constructor(
    fetchHandler: d_2,
    fetchTime: Date
  ) : this(
    25,
    fetchHandler,
    fetchTime
  )

  constructor(
    fetchHandler: d_2,
    params: Map<*, *>
  ) : this(
    24,
    fetchHandler,
    params
  )

  constructor(
    uploader: Uploader,
    events: Iterable<*>
  ) : this(
    17,
    uploader,
    events
  )

  constructor(
    uploader: Uploader,
    counts: Map<*, *>
  ) : this(
    18,
    uploader,
    counts
  )

  constructor(
    firstHandler: DeferredValue.Handler<*>,
    secondHandler: DeferredValue.Handler<*>
  ) : this(
    19,
    firstHandler,
    secondHandler
  )

  /**
   * Mode 5 is served by c().
   */
  constructor(
    flag: AtomicBoolean,
    listener: com.welvora.ads.util.remote_config.RemoteConfig.OnCompleteListener
  ) : this(
    5,
    flag,
    listener
  )

  constructor(
    task: ScheduledTask,
    executor: ScheduledExecutorService
  ) : this(
    20,
    task,
    executor
  )

  /**
   * Mode 15 is served by onFileReady().
   */
  constructor(
    slave: FileLoader.Slave,
    source: FileSource
  ) : this(
    15,
    slave,
    source
  )

  constructor(handler: MessageHandler, intent: Intent) : this(
    21,
    handler,
    intent
  )

  /**
   * Mode 23: then() removes this key from the deduplicator's pending requests.
   */
  constructor(deduplicator: RequestDeduplicator, key: String) : this(
    23,
    deduplicator,
    key
  )

  /**
   * Mode 17 hands the events to the store for cleanup, and every other mode is treated as 18. Both
   * branches return null.
   */
  override fun execute(): Any? = when (mode) {
    17 -> {
      (first as Uploader).store.cleanUp(second as Iterable<*>)
      null
    }
    else -> {
      val uploader = first as Uploader
      // Each entry is a key with its dropped count, e.g. "a" to 3 records 3 dropped events for "a"
      // with reason INVALID_PAYLOD. A non-String key or non-Int value throws mid-loop, after
      // earlier entries were already recorded.
      for ((key, value) in second as Map<*, *>) {
        uploader.metrics.recordDropped(
          value as Int,
          DroppedEvent.Reason.INVALID_PAYLOD,
          key as String
        )
      }
      null
    }
  }

  override fun onFileReady(file: File) {
    val slave = first as FileLoader.Slave
    // Source and file are set before the callback runs, so the callback sees both. With no
    // callback set, nothing further happens.
    slave.source = second as FileSource
    slave.file = file
    slave.callback?.run()
  }

  override fun invoke(listener: Any?) {
    // Modes 6, 7, 8, 10, 11 and 12 each pick their own static method on a_2. Every other mode
    // falls to the last branch, which expects the ac_2 payload of mode 13. The listener may be
    // null.
    when (mode) {
      6 -> com.applovin.exoplayer2.a.a_2.u(
        first as com.applovin.exoplayer2.a.b_2.a_2,
        second as an.a_2,
        listener as com.applovin.exoplayer2.a.b_2?
      )
      7 -> com.applovin.exoplayer2.a.a_2.d0(
        first as com.applovin.exoplayer2.a.b_2.a_2,
        second as com.applovin.exoplayer2.g.a_2,
        listener as com.applovin.exoplayer2.a.b_2?
      )
      8 -> com.applovin.exoplayer2.a.a_2.h0(
        first as com.applovin.exoplayer2.a.b_2.a_2,
        second as com.applovin.exoplayer2.h.m_2,
        listener as com.applovin.exoplayer2.a.b_2?
      )
      10 -> com.applovin.exoplayer2.a.a_2.g0(
        first as com.applovin.exoplayer2.a.b_2.a_2,
        second as ak,
        listener as com.applovin.exoplayer2.a.b_2?
      )
      11 -> com.applovin.exoplayer2.a.a_2.k(
        first as com.applovin.exoplayer2.a.b_2.a_2,
        second as am,
        listener as com.applovin.exoplayer2.a.b_2?
      )
      12 -> com.applovin.exoplayer2.a.a_2.v(
        first as com.applovin.exoplayer2.a.b_2.a_2,
        second as o_2,
        listener as com.applovin.exoplayer2.a.b_2?
      )
      else -> com.applovin.exoplayer2.a.a_2.V(
        first as com.applovin.exoplayer2.a.b_2.a_2,
        second as ac_2,
        listener as com.applovin.exoplayer2.a.b_2?
      )
    }
  }

  /**
   * Mode 2 forwards the paid value together with the manager and ad captured at construction.
   */
  override fun onPaidEvent(value: AdValue) {
    NativeManager.handlePaidEvent(
      first as NativeManager,
      second as NativeAd,
      value
    )
  }

  /**
   * Mode 9 also passes the flags argument through unchanged.
   */
  override fun invoke(listener: Any?, flags: com.applovin.exoplayer2.l.m_2?) {
    com.applovin.exoplayer2.a.a_2.M(
      first as com.applovin.exoplayer2.a.a_2,
      second as an,
      listener as com.applovin.exoplayer2.a.b_2?,
      flags
    )
  }

  override fun onSettingsLoaded() {
    val settings = first as m_2?
    val appId = second as String
    // The whole method is skipped when ErrorGuard says to skip AppEventsHandler. Any throwable
    // inside is reported against AppEventsHandler instead of propagating.
    if (!ErrorGuard.shouldSkip(AppEventsHandler::class.java)) {
      try {
        val settingsEnabled = settings != null && settings.h
        var userEnabled = false
        val userSettings = UserSettings.instance
        // If UserSettings is skipped, or load() or the flag read throws, userEnabled stays false
        // and the handler is not called. That failure is reported against UserSettings and does
        // not reach the outer catch.
        if (!ErrorGuard.shouldSkip(UserSettings::class.java)) {
          try {
            userSettings.load()
            userEnabled = UserSettings.enabledFlag.isEnabled()
          } catch (e: Throwable) {
            ErrorGuard.handle(e, UserSettings::class.java)
          }
        }
        // Both gates must pass. For example, null settings or settings.h being false blocks the
        // app id even when the user flag is on.
        if (settingsEnabled && userEnabled) {
          AppEventsHandler.INSTANCE.handle(appId)
        }
      } catch (e: Throwable) {
        ErrorGuard.handle(e, AppEventsHandler::class.java)
      }
    }
  }

  override fun onComplete(task: Task<Any?>) {
    // Modes 4 and 21 have their own branches. Any other mode, normally 26, is treated as a Boolean
    // task.
    when (mode) {
      4 -> com.welvora.ads.util.remote_config.RemoteConfig.handleFetchComplete(
        first as com.welvora.ads.util.remote_config.RemoteConfig,
        second as Context,
        task
      )
      21 -> MessageHandler.handleResult(
        first as MessageHandler,
        second as Intent,
        task
      )
      else -> RemoteConfig.onRemoteConfigFetched(
        first as Context,
        second as RemoteConfig.OnCompleteListener,
        task as Task<Boolean>
      )
    }
  }

  override fun then(task: Task<Any?>): Any? = when (mode) {
    22 -> (first as Context).let {
      val intent = (second as Intent)
      // isAtLeastO is checked first, so the result is only read on those versions; reading the
      // result of a failed task throws. On older versions, or any other result, the same task is
      // returned.
      if (PlatformVersion.isAtLeastO() && (task.result as Int) == 402)
        BroadcastProcessor.forward(it, intent).continueWith(
          TaskExecutors.DEFAULT,
          x_2.INSTANCE_19
        )
      else task
    }
    23 -> (first as RequestDeduplicator).let {
      // The removal happens under the deduplicator's own monitor, which orders it with any other
      // code that synchronizes on that object. The task passes through unchanged, so later steps
      // still see its outcome.
      synchronized(it) { it.pendingRequests.remove(second as String) }
      task
    }
    // Mode 24 delegates to d_2.b with the task, zero and the params map, and returns what that
    // produces.
    24 -> (first as d_2)
      .b(task, 0L, second as Map<String, String>)
    else -> (first as d_2).let {
      val fetchTime = second as Date
      // A successful fetch stores status -1 and the fetch time. Failures keep the previous time
      // and only change the status.
      if (task.isSuccessful) {
        val metadata = it.h
        // Every status write is made while holding metadata.b's monitor.
        synchronized(metadata.b) {
          metadata.a.edit().putInt("last_fetch_status", -1)
            .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
        }
      } else {
        val exception = task.exception
        // A failed task with no exception, such as a cancelled one, writes nothing. A throttled
        // failure stores 2, and any other exception stores 1.
        if (exception != null) {
          if (exception is ThrottledFetchException) {
            val metadata = it.h
            synchronized(metadata.b) {
              metadata.a.edit().putInt("last_fetch_status", 2).apply()
            }
          } else {
            val metadata = it.h
            synchronized(metadata.b) {
              metadata.a.edit().putInt("last_fetch_status", 1).apply()
            }
          }
        }
      }
      // The original task is returned so its outcome still reaches the next continuation.
      task
    }
  }

  /**
   * Mode 5 passes the result on as a nullable Boolean, together with the captured flag and
   * listener.
   */
  override fun c(result: Any?) {
    com.welvora.ads.util.remote_config.RemoteConfig.handleFetchResult(
      first as AtomicBoolean,
      second as com.welvora.ads.util.remote_config.RemoteConfig.OnCompleteListener,
      result as Boolean?
    )
  }

  /**
   * Mode 3 passes the loaded ad on with the captured manager and callback.
   */
  override fun onNativeAdLoaded(ad: NativeAd) {
    NativeManager.handleNativeAdLoaded(
      first as NativeManager,
      second as NativeCallback,
      ad
    )
  }

  /**
   * Mode 1 passes the captured key along with the billing result and purchase list.
   */
  override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
    AppPurchase.handlePurchasesResponse(
      first as AppPurchase,
      second as String,
      result,
      purchases
    )
  }
}
