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
    val paymentSelector: cs.y_2
    val barcodeView: PaymentBarcodeView

    init {
        // Tab order is the payment page first, then the card page.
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
        // paymentModel must exist before paymentSelector and BrightnessCallback use it.
        // PaymentCallback receives this controller.
        paymentModel = MyCardsScreenVM(connectedState, PaymentCallback(this))
        paymentSelector = cs.y_2(listOf(paymentModel), paymentModel)
        barcodeView = sessionManager.paymentBarcodeView(
            this,
            paymentSelector.f,
            itemList.h,
            BrightnessCallback(this)
        )
    }

    override fun g(): cs.s_2 {
        return barcodeView
    }
}
