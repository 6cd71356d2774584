/*
 * Implements SyncLock by delegating lock and unlock to a wrapped Lock, a new ReentrantLock by
 * default.
 */
package app.sync

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class LockAdapter(
    val lock: Lock = ReentrantLock()
)
    : SyncLock {

    override fun lock() {
        lock.lock()
    }

    /**
     * Final, so subclasses may change lock but unlock always releases the wrapped lock.
     */
    final override fun unlock() {
        lock.unlock()
    }
}
