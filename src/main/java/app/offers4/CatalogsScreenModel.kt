/*
 * Implements FidelityRepository over a ConnectedState. It passes catalog mode, store catalog
 * counts, the default catalogue tab index and fidelity card infos through to that state's business
 * objects and config repository.
 */
package app.offers4

import app.cache.DataSource
import app.payment.state.PaymentState
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The catalogues screen's model, under the name the model injector builds it by. */
class CatalogRepository(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) : FidelityRepository, CoroutineScope {
    /**
     * Read once at construction, so getCardInfos returns this same source on every call.
     */
    private val fidelityCard: DataSource<FidelityCardInfos> =
        connectedState.userBusiness.fidelityCardInfos as DataSource<FidelityCardInfos>

    override suspend fun fetchPaymentState(pin: String): PaymentState? = connectedState.catalogBusiness.getCatalogMode(pin)

    override suspend fun fetchCount(storeId: String?): Int {
        // A null storeId, an unknown store or a store with null catalogs all give 0. A store with
        // three catalogs gives 3.
        if (storeId == null) return 0
        return connectedState.storeBusiness.getStoreById(storeId)?.catalogs?.size ?: 0
    }

    override suspend fun getCount(): Int =
        connectedState.configRepository.catalogsDefaultTabIndex.get()

    override fun select(index: Int) {
        // Writes the same setting that getCount reads back.
        connectedState.configRepository.catalogsDefaultTabIndex.setValue(index)
    }

    override fun getCardInfos(): DataSource<FidelityCardInfos> = fidelityCard
}
