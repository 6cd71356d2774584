package app.onboarding

import app.factory.analyticsTracker
import app.factory.assetManager
import app.factory.domainStore
import app.factory.sessionManager
import app.offers.OfferCompositeBase
import cybetia.SessionSource
import cs.ScreenState
import hf.StringFormat
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

class FidelityCardStatusPresenter(connectedState: SessionSource): OfferCompositeBase(connectedState, 4){

    /** The card's flow: the model that the base builds for this kind (4). */
    private val source get() = stateHandle

    val infosState: ScreenState = ScreenState()

    val state: ScreenState = infosState

    /**
     * Shows the generated-card icon and primary colour tier until the flow first emits.
     */
    val content: GeneratedCard = sessionManager.createCardDisplay(state.loaderView, assetManager.generatedCardIcon, domainStore.colorTier)

    /** The card block's view, as the card screens hand it on to theirs (also under the name card). */
    override val view: GeneratedCard get() = content
    val card: FidelityCard get() = content


    /**
     * Requires source to be a FidelityCardFlowSource, or the cast throws at construction.
     */
    init{
        observe((source as FidelityCardFlowSource).fidelityCardFlow) {
            it.cardNumber.let { number ->
                val label = it.label

                // Statuses 2 to 5 show a formatted message instead of the card number
                when (it.status.ordinal){
                    0 -> {
                        content.cardNumber = number
                        content.message = null
                        content.icon = assetManager.generatedCardIcon
                        content.color = domainStore.colorTier

                    }
                    1 -> {
                        content.cardNumber = number
                        content.message = null
                        content.icon = assetManager.linkedCardIcon
                        content.color = domainStore.colorTier

                    }
                    // Statuses 2 and 3 keep the primary colour tier. Statuses 4 and 5 switch to
                    // the secondary tier.
                    2 -> {
                        content.message = StringFormat.format(analyticsTracker.errorMessage(), label)
                        content.cardNumber = null
                        content.icon = assetManager.blockedCardIcon
                        content.color = domainStore.colorTier
                    }
                    3 -> {
                        content.message = StringFormat.format(analyticsTracker.errorMessage(), label)
                        content.cardNumber = null
                        content.icon = assetManager.expiredCardIcon
                        content.color = domainStore.colorTier
                    }
                    4 -> {
                        content.message = StringFormat.format(analyticsTracker.errorMessage(), label)
                        content.cardNumber = null
                        content.icon = assetManager.pendingAddCardIcon
                        content.color = domainStore.secondaryColorTier
                    }
                    5 -> {
                        content.message = StringFormat.format(analyticsTracker.errorMessage(), label)
                        content.cardNumber = null
                        content.icon = assetManager.errorCardIcon
                        content.color = domainStore.secondaryColorTier
                    }
                    else -> {
                        content.cardNumber = number
                        content.message = null
                        content.icon = assetManager.generatedCardIcon
                        content.color = domainStore.colorTier
                    }
                }
            }
        }
    }

    override val itemDelegate get() = content
}

// The card's infos under the names this block reads: its number, its label in the messages, and
// its status, whose order the block's cases follow: a cancelled card is blocked, a mobile card is
// the generated one, any other is a linked card.
private enum class CardStatus { Generated, Linked, Blocked }

private val FidelityCardInfos.cardNumber: String get() = id

private val FidelityCardInfos.label: String get() = shortFid ?: id

private val FidelityCardInfos.status: CardStatus
    get() = when {
        isCancelled -> CardStatus.Blocked
        type == fr.valtavik.fidelite.model.models.user.CaspFidelityCardType.Mobile -> CardStatus.Generated
        else -> CardStatus.Linked
    }
