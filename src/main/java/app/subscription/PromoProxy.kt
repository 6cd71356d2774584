/*
 * List item for a promo text; its delegate is the session manager's promo model.
 */
package app.subscription

import component.BaseItem
import component.ItemDelegate

class PromoProxy(promo: String) : BaseItem() {
    val model = app.factory.sessionManager.createPromoItem(promo)

    override val delegate: ItemDelegate get() = model

    override fun release() {
        super.release()
    }
}
