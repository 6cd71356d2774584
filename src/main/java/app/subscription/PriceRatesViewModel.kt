/*
 * Turns PriceRate values into selectable SubscriptionPlanItem rows held in an ItemList, and
 * exposes that list and an adapter built from it as a SlotSection. Each updatePriceRates call
 * replaces every row. A row's onSelect deselects all current rows, selects the tapped one, then
 * passes its rate to onRateSelected.
 */
package app.subscription

import app.deeplink.formatPrice
import app.factory.sessionManager
import app.ui.base.ItemDelegate
import app.ui.base.ItemList
import app.ui2.SlotSection
import payment.PriceRate

class PriceRatesViewModel(private val onRateSelected: (PriceRate) -> Unit) : SlotSection(6) {
    private var items: List<SubscriptionPlanItem> = emptyList()
    private val rateState = ItemList()
    lateinit var rateAdapter: CatalogsScreenContract
        private set

    fun updatePriceRates(priceRates: List<PriceRate>, selectedRate: PriceRate?) {
        // Rows follow ascending duration (durations 12, 1, 3 give rows 1, 3, 12). A rate with
        // oldPrice gets a Discounted price showing both amounts, otherwise a Regular price. A row
        // is selected when its rate equals selectedRate.
        items = priceRates.sortedWith(PriceRateComparator()).map { rate ->
            SubscriptionPlanItem(
                title = rate.title,
                promo = rate.tag,
                price = rate.oldPrice?.let { oldPrice ->
                    RecurrentPrice.Discounted(
                        price = rate.price.formatPrice(),
                        oldPrice = oldPrice.formatPrice()
                    )
                } ?: RecurrentPrice.Regular(rate.price.formatPrice()),
                isSelected = selectedRate == rate,
                onSelect = {
                    // Only the tapped rate stays selected
                    items.forEach { it.getItems().setSelected(false) }
                    it.getItems().setSelected(true)
                    onRateSelected(rate)
                }
            )
        }
        // rateState backs both createActionNode and the adapter, so this push updates what both
        // expose.
        rateState.update(items)
    }

    override fun getAdapter(): ItemDelegate? {
        return rateAdapter
    }

    override fun createActionNode(): ItemList {
        return rateState
    }

    /**
     * Runs after the property initializers above, so rateState already exists when the adapter is
     * created from its proxy.
     */
    init {
        rateAdapter = sessionManager.createRateAdapter(rateState.proxy)
    }
}

/**
 * Compares duration only; because sortedWith is stable, rates with equal duration keep their input
 * order.
 */
class PriceRateComparator : Comparator<PriceRate> {
    override fun compare(a: PriceRate, b: PriceRate): Int =
        compareValues(a.duration, b.duration)
}
