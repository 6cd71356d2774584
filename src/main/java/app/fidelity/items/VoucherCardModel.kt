package app.fidelity.items

import app.cybetia.SessionSourceLegacy
import app.dialog.DialogFactory
import app.dialog.EventHolder
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.listeners.ActionListener
import fr.valtavik.fidelite.model.models.vouchers.Voucher

/**
 * The body of a voucher's card in the vouchers list ([VoucherCard]), or of its copy in a dialog
 * ([isInDialog], opened by [ShowMoreVouchersAction]): the voucher's amount, conditions and title, its
 * info button, and its button: an emitted voucher's barcode ([CheckBarcodeAlertAction]), locked until
 * the voucher is valid ([BarcodeLockedAlertAction]), or a used or canceled voucher's status. Conditions
 * longer than four lines get a "see more" link in the list; the copy shows them whole.
 * [actionListener] is the instant the list was built at; [openBarcodeAction] shows the barcode sheet
 * (the copy has none).
 */
class VoucherCardModel(
    val connectedState: SessionSourceLegacy,
    voucher: Voucher,
    val actionListener: ActionListener,
    alert: MessageManager,
    private val openBarcodeAction: DialogFactory?,
    val dialog: EventHolder,
    isInDialog: Boolean,
) : VoucherCardBase(connectedState, voucher, alert) {

    /** The barcode help's counter, which the barcode button asks first. */
    val itemsRepository: ItemsRepository get() = stateHandle as ItemsRepository

    val viewState: VoucherCardView = sessionManager.createVoucherCardView(
        priceLines,
        VoucherCardView.TextAndOnLineCount(
            conditionLines,
            if (isInDialog) null else VoucherCardView.OnLines(
                { viewState.onTapSeeMore = ShowMoreVouchersAction(this, voucher) },
                { viewState.onTapSeeMore = null },
            ),
        ),
        null,
        infoAction,
        joinDetails(voucher),
        when {
            voucher.status == Voucher.Status.used ->
                VoucherCardView.ButtonState.ActivatedButton(analyticsTracker.baCtaUsed, true, cacheStore.getActivatedButtonStyle())
            voucher.status == Voucher.Status.canceled ->
                VoucherCardView.ButtonState.ActivatedButton(analyticsTracker.baCtaCanceled, true, cacheStore.getActivatedButtonStyle())
            voucher.validDate > actionListener ->
                VoucherCardView.ButtonState.ActionButton(analyticsTracker.baCtaDisplayBarcode, true, cacheStore.getActivateButtonStyle(), BarcodeLockedAlertAction(this, voucher))
            else ->
                VoucherCardView.ButtonState.ActionButton(analyticsTracker.baCtaDisplayBarcode, false, cacheStore.getActivateButtonStyle(), CheckBarcodeAlertAction(this, voucher))
        },
    )

    /** The body's view, under the name that its release reads it by. */
    override fun getPresenter() = viewState

    /** Shows [voucher]'s barcode in the barcode sheet, which its close button closes. */
    fun openBarcode(voucher: Voucher) {
        val sheet = openBarcodeAction ?: return
        sheet.show(ItemsViewModelState(voucher.amount, voucher.ean).apply { onClose = { sheet.dismiss() } })
    }
}
