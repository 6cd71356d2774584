package faq

import app.core.combineFlows
import app.core.mapState
import app.fidelity.model.OrderItem
import app.fidelity.model.TransactionProduct
import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import app.cache.ObservableState
import kotlin.coroutines.CoroutineContext

class FaqPromoProductsScreenModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : PreferenceSyncer, CoroutineScope {

    private val discountEnabled = ObservableState<Boolean>(false, null)
    override fun setEnabled(enabled: Boolean) = discountEnabled.setValue(enabled)

    /**
     * Emits again when either the FAQ item or the flag changes, and every product takes the flag
     * as selected. Subscriptions, null and promos without products give an empty list.
     */
    private val products = combineFlows(connectedState.faqBusiness.faqState, discountEnabled).mapState { (a, b) ->
        when (a) {
            is OrderItem.PromoItem -> a.transactionProducts?.map { TransactionProduct(it.label, it.quantity, it.price, selected = b) } ?: emptyList()
            is OrderItem.Subscription, null -> emptyList()
        }
    }

    override fun observeTags() = products

    override suspend fun saveTags(tags: List<String>){
        connectedState.faqBusiness.saveSelectedProductsSAV(tags)
    }
}
