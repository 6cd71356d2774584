/*
 * Turns a LoyaltyCard into a list item. Its description, its logo with a cached drawable fallback,
 * its brand name and the refresh listener go to sessionManager.createLoyaltyCardItem, and the
 * resulting item becomes this presenter's delegate.
 */
package app.loyalty.cards

import app.factory.cacheStore
import app.factory.sessionManager
import app.mycards.LoyaltyCardRefreshAction
import core.BaseItem
import core.ItemDelegate
import fr.valtavik.fidelite.model.models.card.LoyaltyCard
import prompt.ImageWithFallback

class LoyaltyCardPresenter(loyaltyCard: LoyaltyCard, listener: LoyaltyCardRefreshAction) : BaseItem()
{
    private val proxy = sessionManager.createLoyaltyCardItem(
        loyaltyCard.description,
        ImageWithFallback(loyaltyCard.cardLogo, cacheStore.drawableRef()),
        loyaltyCard.brandName,
        listener
    )

    /**
     * Returns the same item, built once at construction, on every call.
     */
    override fun delegate() : ItemDelegate? = proxy

    override fun release()
    {
        super.release()
    }

    companion object {
        /** The list's add-a-card entry, as MyCardsScreenModel builds it under this name. */
        operator fun invoke(addCard: app.mycards.ReloadCardAction): BaseItem = AddCardPresenter(addCard)
    }
}
