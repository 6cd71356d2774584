package app.cache

import kotlin.reflect.KProperty
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeout

/** One value and the time (epoch millis) at which it was obtained. */
data class CacheEntry<D>(val value: D, val timestamp: Long = System.currentTimeMillis())

/**
 * A value that is obtained by [update], kept with its time in [current] and published on [flow].
 * [get] serves the current value while it is younger than the validity asked ([maxAge] by
 * default) and updates it otherwise; when the update fails, [getValue] gives the fallback.
 */
interface DataSource<D> {
    val maxAge: Long
    val flow: Flow<CacheEntry<D>?>
    val current: CacheEntry<D>?

    suspend fun update(): D

    suspend fun getValue(): D?

    suspend fun get(validity: Long? = null): D {
        val entry = current
        if (entry != null && System.currentTimeMillis() - entry.timestamp < (validity ?: maxAge)) return entry.value
        return try {
            update()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            getValue() ?: throw e
        }
    }

    /** [get], under the name that the screens' models call it by. */
    suspend fun fetch(validity: Long?): D = get(validity)
    suspend fun load(validity: Long?): D = get(validity)

    fun <R> mapFlow(transform: (D) -> R): ResourceFlow<R> = MappedSource(this, transform)
}

/** A [DataSource] computed from another one. */
interface ResourceFlow<D> : DataSource<D>

private class MappedSource<S, D>(private val source: DataSource<S>, private val transform: (S) -> D) : ResourceFlow<D> {
    override val maxAge get() = source.maxAge
    override val flow get() = source.flow.map { it?.let { CacheEntry(transform(it.value), it.timestamp) } }
    override val current get() = source.current?.let { CacheEntry(transform(it.value), it.timestamp) }
    override suspend fun update() = transform(source.update())
    override suspend fun getValue() = source.getValue()?.let(transform)
    override suspend fun get(validity: Long?) = transform(source.get(validity))
}

operator fun <D> ObservableState<D>.getValue(thisRef: Any?, property: KProperty<*>): D = current.value

operator fun <D> ObservableState<D>.setValue(thisRef: Any?, property: KProperty<*>, value: D) = setValue(value)

/** The value, as [DataSource.get] gives it, given up after [timeOut] ms; a null [timeOut] waits for it as long as it takes. */
suspend fun <D> DataSource<D>.getValueWithTimeout(timeOut: Long? = 10_000L): D =
    if (timeOut == null) get() else withTimeout(timeOut) { get() }
