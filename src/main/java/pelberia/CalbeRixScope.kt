package pelberia

import fr.valtavik.fidelite.states.rootState
import kotlinx.coroutines.CoroutineScope
import cybetia.CalbeRixState
import kotlin.coroutines.CoroutineContext

/**
 * State holder for the scan express store.
 *
 * Loads the scan express items and exposes the cached scan express state.
 *
 * @param coroutineContext The coroutine context.
 * @param calbeRixState The [CalbeRixState] instance.
 */
class CalbeRixScope(
    override val coroutineContext: CoroutineContext, private val calbeRixState: CalbeRixState,
) : CalbeRixStoreSource, CoroutineScope {
    /**
     * Read once at construction from the shared root cache, not from calbeRixState.
     */
    private val calbeRixStateFlow = rootState.cacheStore.calbeRixCache

    override suspend fun load() {
        // Starts loading without waiting for a cached value; items arrive through itemsFlow.
        calbeRixState.calbeRixHandler.loadItems(needToWaitForCachedValue = false)
    }

    override fun getItemsFlow() = calbeRixStateFlow
}
