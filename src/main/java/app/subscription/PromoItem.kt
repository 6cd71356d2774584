/*
 * Builds a promo list row by wrapping the promo text in a PromoProxy and creating its delegate
 * through sessionManager from that model, the tap action, price and title. onClear clears the
 * PromoProxy before the base item.
 */
package app.subscription

import app.factory.sessionManager
import app.ui.base.BaseItem
import app.ui.base.ItemDelegate

class PromoItem(
    val title: String,
    promo: String,
    price: PriceLabel,
    tapAction: PromoTapAction
) :
    BaseItem() {
    /**
     * The title is the item id, so two promos with the same title share an id.
     */
    override val id: Any
        get() = title

    private val promoState = PromoProxy(promo)

    private val item = sessionManager.createPromoItem(
        promoState.model,
        tapAction,
        price,
        title
    )


    override fun onClear() {
        promoState.onClear()
        super.onClear()
    }

    override val adapter: ItemDelegate
        get() = item
}
