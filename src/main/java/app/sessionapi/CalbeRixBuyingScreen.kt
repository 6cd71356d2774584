/*
 * Wraps a voucher as a list item. It builds the buying view model with isReopened false, so its
 * card can open a dialog copy. The presenter is built from that model's card view, and the model
 * itself serves as the body node.
 */
package app.sessionapi

import app.VoucherWithStatus
import app.dialog.EventHolder
import app.dialog.MessageManager
import app.factory.accountStore
import app.factory.sessionManager
import app.fidelity.items.ChallengeState as VoucherItem
import calberix.events
import cybetia.SessionProvider
import cs.BaseItem
import cs.ItemDelegate
import gq.ActionListener
import calberix.VoucherPurchaseHandler
import calberix.VoucherPurchaseHandler2

class CalbeRixBuyingScreen(calbeRixState: SessionProvider, voucherWithStatus: VoucherWithStatus, primaryHandler: VoucherPurchaseHandler, secondaryHandler: VoucherPurchaseHandler2, clock: ActionListener, alert: MessageManager, dialog: EventHolder) : VoucherItem(voucherWithStatus.voucher, clock, accountStore.getVoucherColor(), accountStore.getVoucherSecondaryColor()) {
    /**
     * The provider's events become the model's session source, and the provider itself is passed
     * alongside. The two purchase handlers fill the primary and secondary action slots by
     * position.
     */
    private val buyingState = VoucherBuyingViewModel(calbeRixState.events, calbeRixState, voucherWithStatus, primaryHandler, secondaryHandler, clock, alert, dialog, false)
    private val buyingScreen = sessionManager.createCardValidity(buyingState.buyingActions, validityList)

    override fun getPresenter(): ItemDelegate {
        return this.buyingScreen
    }

    override fun createBodyNode(): BaseItem {
        return this.buyingState
    }
}
