package app.future

import concurrent.ObservableFuture

import coroutines.AsyncValue
import coroutines.JobBase

import futures.Completer
import futures.CompleterFuture

/**
 * Returns a future that is completed with the result of this asynchronous value.
 * @param tag tag attached to the completer
 */
fun AsyncValue<Any>.asListenableFuture(tag: String? = "Deferred.asListenableFuture"): ObservableFuture<Any> = Completer<Any>().let {
  val future = CompleterFuture(it)
  // The completer is linked to the future before the handler is registered, so a quick completion
  // can already find it.
  it.future = future
  it.tag = CallbackDispatcher::class.java
  try {
    val handler = DeferredCompletionHandler(it, this)
    (this as JobBase).invokeOnCompletion(false, true, handler)
    // A null tag keeps the class as the tag.
    if (tag != null) it.tag = tag
  } catch (e: Exception) {
    // If registration fails, the returned future fails with that exception.
    future.delegate.setException(e)
  }
  return@let future
}
