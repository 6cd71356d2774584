package app.cache

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A value computed by a suspending [block] on the first [get]; later gets return that same value.
 */
class SuspendLazy<T>(private val block: suspend () -> T) {
    private val mutex = Mutex()
    private var computed = false
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    suspend fun get(): T = mutex.withLock {
        if (!computed) {
            value = block()
            computed = true
        }
        value as T
    }
}
