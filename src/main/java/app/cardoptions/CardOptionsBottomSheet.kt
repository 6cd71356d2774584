/*
 * A list item that builds its content from the parent presenter's cards, the texts and the action,
 * and tells that parent when it closes.
 */
package app.cardoptions

import cs.BaseItem
import cs.ItemDelegate
import app.factory.ServicesProvider

class CardOptionsBottomSheet(
    image: ArrayList<tech.skot.core.view.SKSpan>?,
    bottomText: ArrayList<tech.skot.core.view.SKSpan>,
    private val parentPresenter: TwoCbCardsItem,
    action: () -> Unit
): BaseItem() {
    private val contentView =
        ServicesProvider.bloc.bottomSheetContent(parentPresenter.cards, bottomText, action, image)
    override fun itemDelegate() = delegate
    val delegate: ItemDelegate
        get() = contentView

    /**
     * The parent is told before the base close runs.
     */
    override fun onClose() {
        parentPresenter.onClose()
        super.onClose()
    }
}
