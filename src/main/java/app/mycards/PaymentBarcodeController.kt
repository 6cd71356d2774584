/*
 * Builds a screen with a two-page pager, a MyCardsScreenVM wrapped in a box, and the session
 * manager's payment barcode view over both. The payment-source page comes first and opens at index
 * 0, and the connected-state page comes second. Brightness values from that view reach the card
 * model's view through BrightnessCallback. Page changes are only logged.
 */
package app.mycards

import cybetia.SessionSource
import factory.sessionManager
import payment.PaymentBarCodeGenerator

/**
 * Screen holding two tabbed pages and a card model.
 */
class PaymentBarcodeController(
    connectedState: SessionSource,
    paymentBarCodeGenerator: PaymentBarCodeGenerator
) : AccountScreen() {

    val itemList: cs.y0
    val paymentModel: MyCardsScreenVM
    val paymentSelector: tech.skot.core.components.SKBox
    val barcodeView: PaymentBarcodeView

    init {
        val pages = listOf(
            cs.y0.a_2(
                ServicesPaymentSource(connectedState, paymentBarCodeGenerator),
                cs.y0.c_2.d_2(gs.m_2.b(PaymentTabTitle))
            ),
            cs.y0.a_2(
                ConnectedState(connectedState),
                cs.y0.c_2.d_2(gs.m_2.b(CardTabTitle))
            )
        )
        itemList = cs.y0(pages, PageSelectedListener, 0)
        paymentModel = MyCardsScreenVM(connectedState, PaymentCallback(this))
        paymentSelector = tech.skot.core.components.SKBox(listOf(paymentModel))
        // The pager's view is cast to app.core.PagerView, and the cast throws if itemList.h is of
        // another type.
        barcodeView = sessionManager.paymentBarcodeView(
            this,
            paymentSelector.view,
            itemList.h as app.core.PagerView,
            BrightnessCallback(this)
        )
    }

    override fun g(): cs.s_2 {
        return barcodeView
    }
}

/** The cards tab's pager's page changes, logged as the card page logs its own. */
object PageSelectedListener : (Int) -> Unit {
    private val logger = app.logging.Logger2("PaymentBarcodeController")

    override fun invoke(page: Int) {
        logger.log("selectedPageIndex changed : $page")
    }
}
