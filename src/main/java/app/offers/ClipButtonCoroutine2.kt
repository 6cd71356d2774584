/*
 * Carries out the clip button's action for one offer, choosing between two flows by clipMode. Any
 * mode other than "N" activates the offer and then shows either its activation code screen or a
 * snackbar message. Mode "N" clips the offer, records an analytics event, then shows a success
 * screen or one of two error alerts. Both flows cast the screen's repository to ActivationApi, so
 * that repository must implement it.
 */
package app.offers

import app.actions.ServiceLocator
import app.clip.ClipRequest
import app.clip.ClipResult
import app.core.AppScope
import app.factory.strings
import app.navigation.push
import app.tracking.AnalyticsSink
import app.tracking.EventType
import app.ui2.AlertScreen
import cybetia.SessionSource
import fr.valtavik.fidelite.model.models.offers.OfferActivate
import prompt.ImageWithFallback

class ClipButtonCoroutine2(
    private val clipMode: String,
    private val screen: OfferTypeNKNewOffer,
    private val offerId: String,
    private val offerKey: String,
    private val image: ImageWithFallback,
    private val title: String,
    private val subtitle: String,
    private val footer: String,
    private val session: SessionSource
) {

    suspend fun run() {
        // The early return keeps the activation flow from also clipping or tracking.
        if (clipMode != "N") {
            val activate: OfferActivate = (screen.repository as ActivationApi).activate(offerId)
            val code = activate.code
            if (code != null) {
                screen.navigator.push(ActivationCodeScreen(image, title, code, activate.details, footer), true)
            } else {
                screen.snackBar.w(activate.message.toString())
            }
            return
        }
        val result = (screen.repository as ActivationApi).clip(ClipRequest(offerId, offerKey))
        // Tracked after every clip call, whatever its result.
        ServiceLocator.get(AppScope.root, AnalyticsSink::class.java)
            .track("add_promotion", EventType.PromosEvent, offerId, emptyMap())
        if (result == ClipResult.Success) {
            screen.navigator.push(ClipSuccessScreen(image, title, subtitle, footer), true)
            return
        }
        // A result that is neither Success nor Failure shows nothing.
        if (result is ClipResult.Failure) {
            val offer = result.error.offer
            // An error that names an offer gets an alert offering to activate it. This alert
            // passes true to show, while the fallback alert passes false.
            if (offer != null) {
                screen.navigator.show(
                    AlertScreen(
                        AlertSpec(
                            strings.clipErrorTitle(),
                            strings.clipErrorOfferMessage(),
                            strings.clipErrorOfferButton(),
                            ActivateOfferCallback(screen, offer, session, offerId)
                        ),
                        true
                    ),
                    true
                )
            } else {
                // Without an offer, the error's own message is shown, or the default string when
                // that message is null, and accepting the alert only dismisses.
                screen.navigator.show(
                    AlertScreen(
                        AlertSpec(
                            strings.clipErrorTitle(),
                            result.error.message ?: strings.clipErrorDefaultMessage(),
                            strings.clipErrorDefaultButton(),
                            ShowNoOfferCallback(screen)
                        ),
                        true
                    ),
                    false
                )
            }
        }
    }
}
