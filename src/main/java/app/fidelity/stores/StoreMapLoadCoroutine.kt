/*
 * Collects the screen's suggestions flow and puts each emitted value into the screen's search
 * suggestions. Run as a coroutine body, it suspends until that flow completes.
 */
package app.fidelity.stores

import fr.valtavik.fidelite.model.models.store.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class StoreMapLoadCoroutine(private val screen: StoreMapScreen2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val flow = screen.suggestions
        flow.collect(StoreListCollector(screen))
    }

    class StoreListCollector<T>(private val screen: StoreMapScreen2) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast is unchecked: a value that is not a List throws, and the elements are not
            // checked.
            val storeList = value as List<Store>
            screen.searchSuggestions.update(storeList)
        }
    }
}
