/*
 * Builds an offer ticket item from two PollingLauncher buttons and a MessageManager, exposing them
 * as the group's primary job, secondary job and subscription. Kotlin runs the property
 * initializers top to bottom, and sessionManager.createTicket combines the three into the
 * ItemDelegate returned by view(). The init block then sets the discount launcher's value
 * according to the ticket state.
 */
package app.offers

import zenberix.GroupDisposable
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.sessionManager
import app.offers4.OfferDetailAction
import app.offers4.OpenOfferAction2
import app.transaction.PollingLauncher
import buttons.ButtonSpec
import components.BaseItem
import components.ItemDelegate
import prompt.ImageWithFallback
import styling.ColorTier

class DiscountTicketViewModel(
    image: ImageWithFallback,
    title: String,
    subtitle: String?,
    loadingState: LoadingState,
    discountColor: ColorTier,
    action: QuizArguments,
    secondaryAction: OfferDetailAction,
    action2 : OpenOfferAction2,
    state: TicketState = TicketState.TicketStateDefault
) : GroupDisposable(3) {
    /**
     * The when in init covers each subclass with no else, so a new state needs a branch there.
     */
    sealed class TicketState {
        object TicketStateDefault : TicketState()
    }

    override fun getPrimaryJob() = ticketJob

    internal val ticketJob: MessageManager = MessageManager()

    override fun getSecondaryJob() = subscriptionSubscriptionD

    val subscriptionSubscriptionD =
        PollingLauncher(
            15,
            null,
            null,
            null,
            null,
            action
        )

    /**
     * A null or empty subtitle falls back to analyticsTracker.defaultSubtitle().
     */
    val discountSubscriptionD =
        PollingLauncher(
            14,
            null,
            null,
            null,
            if (subtitle.isNullOrEmpty()) analyticsTracker.defaultSubtitle() else subtitle,
            secondaryAction
        )

    override fun getSubscriptionD() = discountSubscriptionD

    /**
     * This must stay below ticketJob and both launchers; declared above them, it would read them
     * before they are initialized and get nulls.
     */
    val ticketAction: ItemDelegate = sessionManager.createTicket(
            ticketJob.proxy,
            discountSubscriptionD.viewProxy as ButtonSpec,
            subscriptionSubscriptionD.viewProxy as ButtonSpec,
            loadingState,
            image,
            title,
            discountColor,
            action2
        )

    override fun view() = ticketAction

    /**
     * The value is first set to true; for the default state it is then set to false, so it ends
     * false.
     */
    init {
        discountSubscriptionD.setValue(true)
        when (state) {
            TicketState.TicketStateDefault -> {
                discountSubscriptionD.setValue(false)
            }
        }
    }
}
