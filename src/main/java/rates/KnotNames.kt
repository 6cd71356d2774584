// The subscription screen's rate and promo pieces under the names that its callers give them.
package rates

import app.factory.sessionManager
import app.subscription.FalseCallback
import app.subscription.PromoItem
import app.subscription.PromoOwner
import app.subscription.RecurrentPrice
import app.subscription.TrueCallback
import payment.PriceRate
import subscription2.OnConfirmManage

typealias PriceRateComparator = app.subscription.PriceRateComparator

/** A promo row's price: alone, or beside the old price it replaces. */
object PriceDisplay {
    fun PriceOnly(price: String): RecurrentPrice = RecurrentPrice.Regular(price)
    fun WithOldPrice(price: String, oldPrice: String): RecurrentPrice = RecurrentPrice.Discounted(price, oldPrice)
}

/** The sheet that asks whether to manage the recurrent subscription, and tells [onResult] the answer. */
class ManageConfirmDialog(onResult: OnConfirmManage) : components.NavigationHelper() {
    override val view = sessionManager.createItemView(this, TrueCallback(onResult), FalseCallback(onResult))
}

/** The recurrent subscription's promos: their list, and the card that shows it; a tapped promo's rate goes to [onRateSelected]. */
class PromoViewModel(private val onRateSelected: (PriceRate) -> Unit) : components.BaseItem(), PromoOwner {
    var items: List<PromoItem> = emptyList()
    val promoAdapter = core.ItemList()
    val visibility = sessionManager.subscriptionRates(promoAdapter.proxy)
    override val view get() = visibility

    override fun onPromoTap(item: PriceRate) = onRateSelected(item)
}

