/*
 * Selects the cards tab. When that tab's current stack screen is a payment barcode controller, it
 * moves the controller's item list stepper to step 1, and otherwise does nothing more.
 */
package app.deeplink

import app.dashboard.MainScreen
import app.mycards.PaymentBarcodeController
import app.tabbar.TabStackScreen

object ResetSecondStepFlag : (MainScreen) -> Unit {
    override fun invoke(mainScreen: MainScreen) {
        mainScreen.sections.selectTab(mainScreen.cardsSection)

        val cardsSection = mainScreen.cardsSection.screen
        val paymentBarcodeController = cardsSection.let { it as? TabStackScreen }
            ?.stack?.currentScreen().let { it as? PaymentBarcodeController }
        paymentBarcodeController?.itemList?.stepper?.setStep(1)
    }
}
