/*
 * Selects the cards tab and walks its screen stack to reset the payment flow. The barcode
 * controller's list goes back to step 0, the first entry's card info pager moves to step 1, and
 * the card details of the payment page are closed. Each cast uses as?, so when a screen has
 * another type, the remaining steps do nothing.
 */
package app.deeplink

import app.dashboard.MainScreen
import app.mycards.MyCardInfoViewModel
import app.mycards.MyCardInfoWithPaymentScreen
import app.mycards.PaymentBarcodeController
import app.tabbar.TabStackScreen

object ResetFirstStepAndInvoke : (MainScreen) -> Unit {
    override fun invoke(mainScreen: MainScreen) {
        mainScreen.sections.selectTab(mainScreen.cardsSection)

        val cardsSection = mainScreen.cardsSection.screen
        val popinScreen = cardsSection.let { it as? TabStackScreen }
            ?.stack?.currentScreen().let { it as? PaymentBarcodeController }
        popinScreen?.itemList?.stepper?.setStep(0)

        // The current screen is looked up again after the step change
        val paymentScreen = mainScreen.cardsSection.screen.let { it as? TabStackScreen }
            ?.stack?.currentScreen().let { it as? PaymentBarcodeController }
        val firstScreen = (paymentScreen?.itemList?.entries?.get(0)?.screen).let { it as? MyCardInfoViewModel }

        firstScreen?.pager?.stepper?.setStep(1)
        // Takes the first pager entry whose screen is a MyCardInfoWithPaymentScreen. The close
        // action runs only when that screen and its action exist.
        val secondScreen = firstScreen?.pager?.entries?.firstOrNull { it.screen is MyCardInfoWithPaymentScreen }?.screen

        val thirdScreen = secondScreen.let { it as? MyCardInfoWithPaymentScreen }
        thirdScreen?.cardDetailsView?.content?.closeAction?.invoke()
    }
}
