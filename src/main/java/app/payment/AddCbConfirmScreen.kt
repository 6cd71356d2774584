/*
 * Shows a confirmation popup for one saved payment card, looked up by `paymentCardId`. The init
 * block builds the header, card preview, continue and close buttons and loader, then hands all
 * their views to the factory-made view. It also observes the user's card family to show or hide
 * "continue", and starts a loading task that fills the preview. "Continue" dismisses the current
 * navigator and opens `AddCbFormScreen`. The header action, the close button and back all run the
 * same dismiss.
 */
package app.payment

import app.factory.Services
import tech.skot.core.components.SKButton as ButtonSpec
import cards.CardSupportHolder
import dates.DateFormats
import card.api.AbstractCardFlowScreen as CardConfirmBase
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import logging.LoggerService
import app.fidelity.model.CardFamily
import screens.NavigationHelper
import screens.NavigationState
import screens.ViewProxy
import cybetia.SessionSource
import strings.toSpans
import app.core.CardSupport
import app.ui2.TitledPopup
import app.ui2.TitledPopupView

class AddCbConfirmScreen(
    connectedState: SessionSource,
    navigator: NavigationHelper<*>?,
    val paymentCardId: String,
    showSkip: Boolean
) : CardConfirmBase(connectedState, 6) {
    val logger = LoggerService("AddCbConfirmScreen")
    override val header: TitledPopup
    val cardPreview: CardSupportHolder
    val continueButton: ButtonSpec
    val navigationState: NavigationState
    val closeButton: ButtonSpec
    override val view: AddCbConfirmView

    /** The child that the base releases for this variant, and the loader its card loading shows. */
    override fun actionBar() = header
    override val loader get() = navigationState

    init {
        // A single dismiss lambda is shared by the header action, the close button and back. With
        // a null navigator, the safe call makes it do nothing.
        val close: () -> Unit = { navigator?.dismiss() }
        val strings = Services.strings
        header = TitledPopup(
            strings.confirmCardTitle().toSpans(),
            TitledPopupView.Action.Labeled(strings.confirmCardClose(), close)
        )
        cardPreview = CardSupportHolder()
        // Dismisses first, then pushes the card form with the same session and navigator.
        continueButton = ButtonSpec(11, null, true, null, null) {
            navigator?.dismiss()
            navigateTo(AddCbFormScreen(connectedState, navigator))
        }
        navigationState = NavigationState()
        closeButton = ButtonSpec(15, null, null, null, null, close)

        // Every child must already exist here because the view takes their views. The cast and
        // observers below use `view`, so they must come after it.
        view = Services.components.addCbConfirmView(
            this,
            header.view,
            continueButton.view,
            cardPreview.view,
            navigationState.view,
            closeButton.view,
            showSkip
        )
        (view as ViewProxy).setOnBack(close)

        observe((interactor as AddCbConfirmInteractor).userFidType) { type ->
            logger.debug("userFidType=$type")
            // Only the FLOA family hides "continue"; every other value, null included, shows it
            // again.
            continueButton.setHidden(type == CardFamily.FLOA)
        }

        // `showLoader` drives the loader, which is `navigationState` through the `loader`
        // override.
        launchTask(
            showLoader = true,
            onError = { e ->
                logger.error("Erreur au chargement de la carte", e)
            }
        ) {
            // If no card matches the id, `!!` throws inside the task instead of returning.
            val card: LyfPaymentCard =
                (interactor as AddCbConfirmInteractor).findPaymentCard(paymentCardId)!!
            val network = card.paymentCardNetwork!!
            // A Visa network gets the Visa logo; any other network falls back to the default card
            // logo.
            val isVisa = CardSupport.isVisa(network)
            cardPreview.view.setNetworkLogo(
                if (isVisa) Services.images.visaLogo() else Services.images.defaultCardLogo()
            )
            cardPreview.view.setCardLabel(androidx.biometric.q0_2.b(card.additionalData))
            val truncatedPAN = card.truncatedPAN!!
            // Shows the masked number in groups of four
            cardPreview.view.setNumber(truncatedPAN.chunked(4).joinToString(" "))
            val formatter = DateFormats.cardExpiry
            // The stored expiry is epoch milliseconds, read in the device's time zone and cut to a
            // date. A null expiry stays null and makes the `!!` below throw.
            val expirationDate = card.expirationDate?.let { millis ->
                Instant.fromEpochMilliseconds(millis)
                    .toLocalDateTime(TimeZone.currentSystemDefault())
                    .date
            }
            cardPreview.view.setExpiration(formatter.format(expirationDate!!))
        }
    }
}
