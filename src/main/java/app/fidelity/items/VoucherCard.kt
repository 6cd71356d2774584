/*
 * A voucher card that builds one VoucherCardModel from its arguments, with the last flag false,
 * and returns it as the body node. Its presenter comes from sessionManager.createCardValidity,
 * using the model's viewState and validityList.
 */
package app.fidelity.items

import app.cybetia.SessionSourceLegacy
import app.dialog.DialogFactory
import app.dialog.EventHolder
import app.dialog.MessageManager
import app.factory.sessionManager
import app.listeners.ActionListener
import app.base.BaseItem
import app.base.ItemDelegate
import fr.valtavik.fidelite.model.models.vouchers.Voucher

class VoucherCard(
    connectedState: SessionSourceLegacy,
    voucher: Voucher,
    actionListener : ActionListener,
    alert: MessageManager,
    openBarcodeAction: DialogFactory?,
    dialog: EventHolder
): ChallengeState(
     voucher,
    actionListener,
        null,
    null
) {
    private val model = VoucherCardModel(connectedState, voucher, actionListener, alert, openBarcodeAction, dialog, false)
    /**
     * presenter must be declared after model, because its initializer reads model.viewState during
     * construction.
     */
    private val presenter = sessionManager.createCardValidity(model.viewState, validityList)

    override fun getPresenter(): ItemDelegate = presenter
    override fun createBodyNode(): BaseItem = model
}
