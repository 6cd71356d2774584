/*
 * List item whose delegate is a payment card model from the session manager; info is passed before
 * title.
 */
package app.subscription

import component.BaseItem
import component.ItemDelegate

class PriceInfoProxy(title: String, info: String) : BaseItem() {
    val model = app.factory.sessionManager.createCardWithPayment(info, title)

    override val delegate: ItemDelegate get() = model

    override fun release() {
        super.release()
    }
}
