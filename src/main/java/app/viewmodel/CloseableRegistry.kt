package app.viewmodel

/**
 * Keeps track of resources that are closed when [clear2] is called.
 */
class CloseableRegistry {

    @Volatile
    private var isCleared = false

    private val lock = Lock()

    private val keyToCloseables: MutableMap<String, AutoCloseable> = mutableMapOf()

    private val closeables: MutableSet<AutoCloseable> = mutableSetOf()

    /**
     * Closes every [AutoCloseable] held by this registry.
     */
    fun clear2() {
        if (isCleared) {
            return
        }
        // The flag is set before taking the lock. Any later putCloseable then closes its argument
        // at once instead of storing it.
        isCleared = true
        synchronized(lock) {
            keyToCloseables.values.forEach {
                closeSafely(it)
            }
            closeables.forEach { closeSafely(it) }
            closeables.clear()
        }
    }

    /**
     * Adds a [closeable] associated with a given [key]. A closeable previously stored
     * under the same key is closed.
     *
     * If a [CloseableRegistry] has already been cleared, the [closeable] is closed immediately.
     */
    fun putCloseable(key: String, closeable: AutoCloseable) {
        if (isCleared) {
            closeSafely(closeable)
            return
        }
        // Only the map update holds the lock. The displaced value is closed after the lock is
        // released.
        val previous = synchronized(lock) {
            keyToCloseables.put(key, closeable)
        }
        closeSafely(previous)
    }

    /**
     * Null is ignored, so a key with no earlier value closes nothing. Close failures are rethrown
     * wrapped in RuntimeException.
     */
    private fun closeSafely(closeable: AutoCloseable?) {
        if (closeable != null) {
            try {
                CloseableUtils.close(closeable)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }

    /**
     * Returns a [AutoCloseable] that was previously provided via
     * [CloseableRegistry.putCloseable].
     */
    fun getCloseable(key: String): AutoCloseable? {
        synchronized(lock) {
            return keyToCloseables[key]
        }
    }
}
