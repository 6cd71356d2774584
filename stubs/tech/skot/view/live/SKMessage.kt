// Stand-in for the tech.skot MVVM framework (not served by any registry): one-off events from a
// model to its view, the last [replayCount] of them kept for a view that comes later.
package tech.skot.view.live

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

open class SKMessage<D>(val replayCount: Int = 0) {
    private val kept = ArrayDeque<D>()
    private val observers = mutableListOf<(D) -> Unit>()

    /** Messages posted before any observer came (a screen's model posts them as it is built): the first one takes them. */
    private val pending = ArrayDeque<D>()

    fun post(message: D) {
        if (replayCount > 0) {
            kept.addLast(message)
            while (kept.size > replayCount) kept.removeFirst()
        }
        if (observers.isEmpty() && replayCount == 0) pending.addLast(message)
        observers.toList().forEach { it(message) }
    }

    /** The last kept message; setting it posts it, as some callers write it. */
    @Suppress("UNCHECKED_CAST")
    var data: D?
        get() = kept.lastOrNull()
        set(value) = post(value as D)

    /** [post] under the short name its callers use. */
    fun a(message: D) = post(message)
    fun postValue(message: D) = post(message)

    /** Hands [onChange] the kept messages, then each new one until [owner] is destroyed. */
    fun observe(owner: LifecycleOwner, onChange: (D) -> Unit) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        kept.toList().forEach(onChange)
        while (pending.isNotEmpty()) onChange(pending.removeFirst())
        observers.add(onChange)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) observers.remove(onChange)
        })
    }
}

typealias d_2<D> = SKMessage<D>

/** [SKMessage.post] under the short name its callers use. */
fun <D> d_2<D>.a(message: D) = post(message)
typealias LifecycleLiveData<D> = SKMessage<D>
typealias LifecycleLiveData2<D> = SKMessage<D>
