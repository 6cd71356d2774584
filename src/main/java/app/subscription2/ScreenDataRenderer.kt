/*
 * Applies newly loaded screen data to the card-payment subscription screen. It stores the data,
 * then picks a layout by whether validated cards are present: with cards the selector is active
 * and the selected card is bound, without them an add-card item shows and the payment state resets
 * to Idle. In both cases it replaces the payment options data and refreshes them, then rebuilds
 * the payment buttons and sets mentoring visibility.
 */
package app.subscription2

import app.payment4.SubscriptionByCbScreenData
import app.subscription3.PaymentOptionsPresenter as PaymentScreenModel

class ScreenDataRenderer(private val screen: SubscriptionByCbScreen2) : Function1<SubscriptionByCbScreenData, Unit> {

    override fun invoke(screenData: SubscriptionByCbScreenData) {
        // Stored before the branches, which call back into other screen members.
        screen.screenData = screenData

        val cards = screenData.validatedCards

        val arePaymentOptionsAvailable = screenData.arePaymentOptionsAvailable

        if (cards != null) {
            screen.screenModel.addCardItem().setVisible(false)
            screen.screenModel.cardSelector().setActive(true)
            val selectedCard = cards.selectedCard
            val fidelityCardInfos = screenData.fidelityCardInfos
            screen.cardsController.bind(selectedCard, fidelityCardInfos)

            // The card comes from screen.getSelectedCard() after bind has run, not from
            // cards.selectedCard directly.
            screen.paymentScreenModel.paymentData = PaymentScreenModel.PaymentOptionsData(
                priceRate = screen.priceRate,
                card = screen.getSelectedCard(),
                userMinMaxPayment = screenData.userMinMaxPayment,
                arePaymentOptionsAvailable = arePaymentOptionsAvailable
            )

            screen.paymentScreenModel.updatePaymentOptions()

        } else {
            screen.screenModel.addCardItem().setVisible(true)
            screen.screenModel.cardSelector().setActive(false)
            screen.setState(SubscriptionByCbScreen2.PaymentState.Idle)
            // Without cards, both card and userMinMaxPayment are null, even when screenData
            // carries a min/max payment.
            screen.paymentScreenModel.paymentData = PaymentScreenModel.PaymentOptionsData(
                priceRate = screen.priceRate,
                card = null,
                userMinMaxPayment = null,
                arePaymentOptionsAvailable = arePaymentOptionsAvailable
            )

            screen.paymentScreenModel.updatePaymentOptions()

        }

        // Built only after paymentData has been replaced in either branch.
        screen.screenModel.setPaymentButtons(screen.buildPaymentButtons())

        // Inverted flag: mentoringAvailable false gives setHidden(true).
        screen.screenModel.mentoringView().setHidden(!screenData.mentoringAvailable)
    }
}
