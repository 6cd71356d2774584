package app.cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A [DataSource] that can be directly set.
 */
class ObservableState<D>(
    value: D,
    private val onChange: (() -> Unit)?
) : DataSource<D> {

    /** A state that starts at [initialValue], null where its callers have none yet; [equals] is the compiled form's and changes nothing here. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(initialValue: D?, equals: Any?) : this(initialValue as D, null)


    private val state = MutableStateFlow(CacheEntry(value))
    private val listeners = mutableSetOf<(D) -> Unit>()

    /**
     * Values never expire.
     */
    override val maxAge: Long = Long.MAX_VALUE

    override suspend fun update(): D = state.value.value
    override suspend fun getValue(): D = state.value.value
    fun currentValue(): D = state.value.value

    /** The current value, read and set as a property, as its callers do. */
    var value: D
        get() = currentValue()
        @JvmName("assignValue") set(newValue) = setValue(newValue)

    /** [setValue], under the names that its callers give it. */
    fun emit(newValue: D) = setValue(newValue)
    fun set(newValue: D) = setValue(newValue)
    fun publish(newValue: D) = setValue(newValue)
    fun h(newValue: D) = setValue(newValue)

    fun setValue(newValue: D) {
        // Equal values are ignored and notify nobody; onChange runs before listeners.
        if (newValue != (state.value.value)) {
            state.value = CacheEntry(newValue)
            onChange?.invoke()
            listeners.forEach { it(newValue) }
        }
    }

    override val flow: Flow<CacheEntry<D>> get() = state
    override val current: CacheEntry<D> get() = state.value
}
