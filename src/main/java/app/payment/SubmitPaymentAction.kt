/*
 * Click action that builds an information popup from analyticsTracker strings, with a title, two
 * label-and-text links and a footer, and asks the onboarding screen to show it.
 */
package app.payment

import app.factory.analyticsTracker
import composite.LinksPage

internal class SubmitPaymentAction(
    private val screen: PaymentOnboardingScreen
) : Function0<Unit> {
    override fun invoke() {
        val linksPage = LinksPage(
            analyticsTracker.infoPopupTitle(),
            arrayOf(
                LinksPage.Link(analyticsTracker.infoPopupFirstLabel(), analyticsTracker.infoPopupFirstText()),
                LinksPage.Link(analyticsTracker.infoPopupSecondLabel(), analyticsTracker.infoPopupSecondText())
            ),
            analyticsTracker.infoPopupFooter(),
            false
        )
        screen.showPopup(linksPage)
    }
}
