/*
 * Builds the footer variant of the Fidélité tabs (tab kind 0) with three buttons: one acting on
 * the card status, a shared default action, and one acting on the session. The card status picks
 * the title and subtitle passed to the footer contract. The buttons fill the base class's first,
 * second and third slots, so its dispose releases them.
 */
package faq

import app.factory.Services.analyticsTracker
import app.factory.Services.sessionManager
import cybetia.SessionSource
import tracking.ScreenTag
import app.transaction.PollingLauncher

/**
 * Faq Fidélité footer screen.
 */
class FaqFidFooterScreen(cardFidStatus: Int, connectedState: SessionSource) :
    FaqFidTabsBase(connectedState, 0) {
    val tag: ScreenTag = ScreenTag("FaqFIDFooter")

    val statusButton: PollingLauncher = PollingLauncher(
        onTap = FaqFidFooterStatusAction(cardFidStatus, this, connectedState)
    )

    val defaultButton: PollingLauncher = PollingLauncher(
        onTap = FaqFidFooterDefaultAction.instance
    )

    val sessionButton: PollingLauncher = PollingLauncher(
        onTap = FaqFidFooterSessionAction(connectedState)
    )

    // cardFidStatus is 1-based.
    override val contract: FaqFidFooterView = sessionManager.createFooter(
        statusButton.spec, defaultButton.spec, sessionButton.spec,
        when (cardFidStatus - 1) {
            // Status 1 gives the A texts and status 2 the B texts. Any other value throws while
            // the screen is constructed.
            0 -> analyticsTracker.getTitleA()
            1 -> analyticsTracker.getTitleB()
            else -> throw NoWhenBranchMatchedException()
        }, when (cardFidStatus - 1) {
            0 -> analyticsTracker.getSubtitleA()
            1 -> analyticsTracker.getSubtitleB()
            else -> throw NoWhenBranchMatchedException()
        }
    )

    override fun thirdButton(): PollingLauncher = sessionButton

    override fun firstButton(): PollingLauncher = statusButton

    override fun secondButton(): PollingLauncher = defaultButton

    /** What the contact button starts, by the card check's origin (1-based): a receipt's claim, or the subscription's receipts picked. */
    enum class ChoiceIndex {
        TicketSelection, PendingSelection;

        companion object {
            /**
             * of(1) is TicketSelection and of(2) is PendingSelection. Any other value, including
             * 0, gives null.
             */
            fun of(type: Int) = entries.getOrNull(type - 1)
        }
    }
}
