/*
 * Presents one data source whose values come from an inner source rebuilt by the factory on each
 * later emission of the trigger flow. Nothing is built until the first get or update, which takes
 * the mutex, subscribes once and then launches the trigger collector. Each rebuild cancels the
 * previous forwarding job and copies the new source's entries into a single state flow. A null
 * factory result or a failed load resets that state to the initial value.
 */
package app.cache

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Source de données qui délègue à une source obtenue par [factory],
 * recréée à chaque nouvelle émission de [newSKDataFlow].
 * Permet le observe.
 */
internal class DataWrapper<D>(
    private val value: D,
    private val factory: suspend () -> DataSource<D>?,
    private val newSKDataFlow: Flow<*>,
    private val scope: CoroutineScope
) : DataSource<D> {

    private var wrapped: DataSource<D>? = null
    private var subscriptionJob: Job? = null
    private var launchJob: Job? = null
    private val state = MutableStateFlow(CacheEntry(value, System.currentTimeMillis()))
    private val mutex = Mutex()

    override suspend fun getValue(): D = current.value

    override val flow: Flow<CacheEntry<D>?> get() = state

    override val current: CacheEntry<D> get() = state.value

    /**
     * Never expires while no inner source exists.
     */
    override val maxAge: Long get() = wrapped?.maxAge ?: Long.MAX_VALUE

    override suspend fun update(): D {
        // Unlocked check as a fast path; startCollecting rechecks under the mutex.
        if (launchJob == null) startCollecting()
        return wrapped?.update() ?: value
    }

    override suspend fun get(timeout: Long?): D {
        if (launchJob == null) startCollecting()
        return super.get(timeout)
    }

    private suspend fun startCollecting() {
        mutex.withLock {
            if (launchJob != null) return
            subscribeWrapped(true)
            launchJob = scope.launch {
                // The first emission is skipped because the initial subscription was just made
                // directly.
                newSKDataFlow.drop(1)
                    .collect { subscribeWrapped(false) }
            }
        }
    }

    private suspend fun subscribeWrapped(and: Boolean) {
        // Stored before the old forwarding job is cancelled, so update and maxAge already see the
        // new source.
        val wrapped = factory().also { this.wrapped = it }
        subscriptionJob?.cancel()
        if (wrapped == null) {
            state.value = CacheEntry(value)
        } else {
            var ex: Exception? = null
            try {
                wrapped.get(Long.MAX_VALUE)
                state.value = wrapped.current ?: CacheEntry(value)
            } catch (e: Exception) {
                // An annulation is neither reported nor rethrown
                if (e !is CancellationException) {
                    ex = e
                    state.value = CacheEntry(value)
                }
            } finally {
                // Runs in finally so forwarding starts even after a failed or cancelled load.
                subscriptionJob = scope.launch {
                    wrapped.flow.collect {
                        if (it != null) {
                            state.value = CacheEntry(it.value, it.timestamp)
                        }
                    }
                }
            }
            // Only the initial subscription reports failures; later rebuilds just reset the state
            // to the initial value.
            if (and && ex != null) throw ex
        }
    }
}
