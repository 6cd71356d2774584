package app.fidelity.items

import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Item queries go to the barcode help alert's counter in connectedState.configRepository, and coroutines run in the given context.
 */
class ConnectedCoroutineScope(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : ItemsRepository, CoroutineScope {
    override suspend fun hasItems(): Boolean = connectedState.configRepository.mustShowVouchersBarCodeAlert()
    override suspend fun loadItems() {
        connectedState.configRepository.hasSeenVouchersBarCodeAlert()
    }
}
