// Stand-in for the tech.skot MVVM framework (not served by any registry): live values, written from
// their callers in this project.
package tech.skot.view.live

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty

/** A value that tells its observers of each change, on the main thread or the caller's. */
open class SKLiveData<D>(initial: D) {
    private val observers = mutableListOf<(D) -> Unit>()

    open var value: D = initial
        set(newValue) {
            field = newValue
            observers.toList().forEach { it(newValue) }
        }

    /** Calls [onChange] now and on each change until [removeObserver]. */
    fun observeForever(onChange: (D) -> Unit) {
        observers.add(onChange)
        onChange(value)
    }

    fun removeObserver(onChange: (D) -> Unit) {
        observers.remove(onChange)
    }

    /** Like [observeForever], until [owner] is destroyed. */
    fun observe(owner: LifecycleOwner, onChange: (D) -> Unit) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        observeForever(onChange)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) removeObserver(onChange)
        })
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): D = value
}

/** A live value that its holder writes, also as a delegated property. */
open class MutableSKLiveData<D>(initial: D) : SKLiveData<D>(initial) {
    operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: D) {
        value = newValue
    }

    /** Sets the value, as a delegated property's setter in its compiled form. */
    fun d(property: KProperty<*>, newValue: D) {
        value = newValue
    }
}

typealias a_2<D> = MutableSKLiveData<D>
typealias LiveDataDelegate<D> = MutableSKLiveData<D>
typealias ValueLiveData<D> = MutableSKLiveData<D>
