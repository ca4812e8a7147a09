package coroutines

/** Stand-in for kotlinx.coroutines' job (Job): the handler run once it completes. */
interface JobBase {
    fun invokeOnCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: kotlin.jvm.functions.Function1<Throwable?, Unit>): Any?
}
