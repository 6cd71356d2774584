/*
 * A tab-pager page for one plan. It wraps the promo text in a proxy and asks the session manager
 * for a price item whose tap passes this plan to onSelect.
 */
package app.subscription

import app.base.BaseItem
import app.factory.sessionManager
import app.brirorix.cardselect.TabPagerAdapter

class SubscriptionPlanItem(
    private val title: String,
    promo: String,
    price: PriceValue,
    isSelected: Boolean,
    onSelect: (SubscriptionPlanItem) -> Unit
): TabPagerAdapter() {

    val promo = PromoProxy(promo)
    private val items = sessionManager.createPriceItem(
        this.promo.model,
        { onSelect(this) },
        price,
        title,
        isSelected
    )
    fun getTitle(): String {
        return title
    }

    override fun getItems(): PriceDelegate {
        //display price
        return items
    }

    /**
     * The promo proxy serves as the page's secondary item.
     */
    override fun getSecondary(): BaseItem? {
        return promo
    }
}
