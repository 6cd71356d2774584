package app.loyalty.cards

import app.factory.sessionManager
import app.mycards.ReloadCardAction
import core.BaseItem
import core.ItemDelegate
import tech.skot.core.components.SKButton

/**
 * The cards list's "add a card" entry (listed first by MyCardsScreenModel): one button, shown by
 * AddCardItem, whose tap runs [addCard].
 */
class AddCardPresenter(addCard: ReloadCardAction) : BaseItem() {
    private val button = SKButton(onTap = addCard)

    private val proxy = sessionManager.createButton(button.view)

    override fun viewProxy(): ItemDelegate = proxy
}
