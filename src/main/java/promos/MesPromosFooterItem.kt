/*
 * List item for the promos footer: it builds a FidelityCardRoute from the view injector with the
 * tap action and returns it as its view.
 */
package promos

import actions.FooterTapAction
import core.BaseItem
import injection.BuildOfferItemsJob

class MesPromosFooterItem(onTap: FooterTapAction) : BaseItem() {
    private val onTap: () -> Unit = onTap
    val listDel: FidelityCardRoute = BuildOfferItemsJob.viewInjector.mesPromosFooter(onTap)
    override fun view(): tech.skot.core.components.SKComponentVC? = listDel

    override fun onRemove() {
        super.onRemove()
    }
}
