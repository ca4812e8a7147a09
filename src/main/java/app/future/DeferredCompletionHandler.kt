/*
 * Bridges a finished AsyncValue to a Completer's future. On CancellationException the future is
 * cancelled, on any other cause it fails, and with a null cause it receives the deferred's
 * completed value.
 */
package app.future

import coroutines.AsyncValue

import functions.ArityLambda

import futures.Completer

import java.util.concurrent.CancellationException

import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Completes the future of [completer] once [deferred] finishes, fails or is cancelled.
 */
class DeferredCompletionHandler(
  val completer: Completer<Any>,
  val deferred: AsyncValue<Any>
) : ArityLambda(1),
  Function1<Throwable?, Unit> {
  override fun invoke(cause: Throwable?) {
    when {
      (cause != null) -> {
        when (cause) {
          is CancellationException -> completer.apply {
            attempted = true
            future?.let { pending ->
              val accepted = pending.delegate.cancel(true)
              // finish() runs only when the delegate accepted the outcome. An already completed
              // future is left as is, although attempted is still set.
              if (!accepted) return@let

              finish()
            }
          }
          else -> completer.apply {
            attempted = true
            future?.let { pending ->
              val accepted = pending.delegate.setException(cause)
              if (!accepted) return@let

              finish()
            }
          }
        }
      }
      else -> completer.apply {
        // The value is read before attempted is set, so a throw here leaves attempted false.
        val value = deferred.completedValue()
        attempted = true
        future?.let { pending ->
          val accepted = pending.delegate.set(value)
          if (!accepted) return@let

          finish()
        }
      }
    }
  }
}
