package app.threadlocal

object ThreadLocalHolder {
    @JvmField
    val initialIndex: Int = 0

    /**
     * This runs once, when the object is first accessed.
     */
    init {
        // Four thread-local slots are allocated on initialization but not kept.
        val locals = arrayOfNulls<ThreadLocal<Any?>>(4)
        for (i in 0 until 4) {
            locals[i] = ThreadLocal()
        }
    }
}
