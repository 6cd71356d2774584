// The anti-waste payment screen's steps and texts, under the names that the screen calls.
package zenberix.payment

import app.di.strings
import fr.valtavik.fidelite.brirorix.model.LyfBarcodeResult
import fr.valtavik.fidelite.brirorix.model.LyfPaymentError
import fr.valtavik.fidelite.brirorix.model.LyfTdsResult
import fr.valtavik.fidelite.model.models.antigaspi.AntigaspiStatus
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import payment.result.PagCbResult
import payment.result.PagOrderResult
import tech.skot.core.components.presented.SKAlert
import tech.skot.core.view.ScaleDsl.ScaleBuilder

/** Waits for the order's end, then leaves the payment screen: the offer can no longer be ordered. */
internal suspend fun ZenbeRixPaymentScreen.countdown(endDate: kotlinx.datetime.Instant) {
    kotlinx.coroutines.delay(endDate - kotlinx.datetime.Clock.System.now())
    components.NavigationHelper.dismiss(this)
}

/** The card panel's tap: the card picker opens with the validated cards. */
internal suspend fun ZenbeRixPaymentScreen.changeCard() = selectCbCardCoroutine(this)

/** The chosen card becomes the payment's selected card. */
internal suspend fun ZenbeRixPaymentScreen.handleCardResult(cardValue: String) = (model as ZenbeRixPaymentModel).sendCode(cardValue)

/** The card chosen in the card choice is the session's selected card now: the card panel and the pay button follow it. */
internal fun ZenbeRixPaymentScreen.onCardChoice() = Unit

/** The address form saved: its dialog closes. */
internal fun ZenbeRixPaymentScreen.onAddressSaved() = (addressPopin() as tech.skot.core.components.presented.SKDialog).dismiss()

/** The terms' box: each tap ticks it or unticks it. */
internal fun ZenbeRixPaymentScreen.confirmOrder() {
    val view = basePresenter() as ZenbeRixPaymentPresenter
    view.setButtonEnabled(!view.conditionsChecked)
}

/** The terms' link: the offer's terms open in the browser. */
internal fun ZenbeRixPaymentScreen.storeLinkAction() {
    val status = (model as ZenbeRixPaymentModel).antigaspiStatus().current?.value
    if (status is AntigaspiStatus.Available) AntigaspiLaunchLambda(this, status)()
}

private fun ZenbeRixPaymentScreen.alert() = dialog() as SKAlert

/**
 * The pay button: the terms must be accepted; with the card panel off (the loyalty pot ticked and
 * covering the order) the pot pays the order, else the selected card pays it once its PIN is given.
 */
internal suspend fun ZenbeRixPaymentScreen.pay() {
    if (!(basePresenter() as ZenbeRixPaymentPresenter).conditionsChecked) {
        alert().show(strings.pagCguLabel, strings.pagCguError)
        return
    }
    val model = model as ZenbeRixPaymentModel
    if (cardSummary().view.isEnabled) {
        push(app.payment.CheckCbCodeScreen(model.connectedState, this, strings.pinLabel, PinEnteredHandler(this)))
        return
    }
    val orderId = model.order().get(null)?.id ?: return
    when (val result = model.loadAntigaspi(orderId)) {
        is PagOrderResult.PagOrderPaySuccess -> push(PaymentSuccessScreen(model.connectedState))
        is PagOrderResult.PagVllError -> alert().show(strings.pagErrorPaiement, result.message)
        is PagOrderResult.PagOrderPayError -> alert().show(strings.pagErrorPaiement, result.message)
        is PagOrderResult.PagOrderPayTimeout -> alert().show(strings.pagErrorPaiement, result.message)
        is PagOrderResult.PagErrorMaxBasket -> alert().show(strings.pagErrorPaiement, null)
    }
}

/** The 3-D Secure step of the card's payment: the web view shows while it runs. */
class BeginTdsAction(private val screen: ZenbeRixPaymentScreen) : () -> Unit {
    override fun invoke() = screen.barcode().view.setShowWebView(true)
}

/** The 3-D Secure step's end: the web view hides; a failure that the user didn't cancel offers to retry. */
class TdsResultHandler(private val screen: ZenbeRixPaymentScreen) : (LyfTdsResult) -> Unit {
    override fun invoke(result: LyfTdsResult) {
        screen.barcode().view.setShowWebView(false)
        if (result is LyfTdsResult.Error && result.paymentError !is LyfPaymentError.Canceled) screen.showPollingError()
    }
}

/** The wallet's barcode, which pays the order. */
class BarcodeResultHandler(private val screen: ZenbeRixPaymentScreen) : (LyfBarcodeResult) -> Unit {
    override fun invoke(result: LyfBarcodeResult) {
        screen.launchWithOptions { screen.sendBarcode(result) }
    }
}

/** The barcode pays the order; its payment's status is then polled until it ends. */
internal suspend fun ZenbeRixPaymentScreen.sendBarcode(result: LyfBarcodeResult) {
    val model = model as ZenbeRixPaymentModel
    if (result !is LyfBarcodeResult.BarcodeSuccess) {
        alert().show(strings.paymentErrorTitle, strings.paymentErrorMessage)
        return
    }
    val orderId = model.order().get(null)?.id ?: return
    when (val paid = model.loadCoupon(orderId, result.paymentBarcode)) {
        PagCbResult.Empty -> {
            pollingActive = true
            restartPolling()
        }
        is PagCbResult.PagPayCbError -> alert().show(strings.pagErrorPaiement, paid.message)
        is PagCbResult.PagPayCbIllegal -> alert().show(strings.pagErrorPaiement, paid.message)
        is PagCbResult.PagPayCbPassed -> alert().show(strings.pagErrorPaiement, paid.message)
        is PagCbResult.PagPayCbTimeout -> alert().show(strings.pagErrorPaiement, paid.message)
    }
}

/** The notices' titles. */
internal fun ScaleBuilder.firstNoticeTitle() = append(strings.pagWording1)
internal fun ScaleBuilder.secondNoticeTitle() = append(strings.pagWording2)

/** The terms' line: its link's text, then the offer's terms. */
internal fun ScaleBuilder.storeLinkText() = append(strings.pagCguLink)
internal fun ScaleBuilder.antigaspiDetails(status: AntigaspiStatus.Available) = append(" " + status.antigaspi.cguText)

/** The loyalty pot's line: the loyalty card's mark, then what the pot pays. */
internal fun ScaleBuilder.cagnotteBalance(card: FidelityCardInfos, text: String) {
    icon(app.core.TypeHelper.cardLogo(card), 0.5f)
    append(" $text")
}

/** The note under the loyalty pot: the pot's use, or that it can't pay the whole order. */
internal fun ScaleBuilder.cagnotteHint() = append(strings.pagCagnotteAvailable)
internal fun ScaleBuilder.cagnotteNotEnoughHint() = append(strings.pagCagnotteNotEnough)
