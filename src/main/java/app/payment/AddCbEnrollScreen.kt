package app.payment

import app.actions.AuthResult
import app.deeplink.toSpannableText
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.sessionManager
import app.ui2.SgoTicket
import app.ui2.TitledPopup
import cybetia.SessionSource
import kotlinx.coroutines.CancellationException
import logging.Logger2
import tech.skot.core.components.SKButton
import tech.skot.core.components.SKLoader
import tech.skot.core.components.SKScreen
import tech.skot.core.components.presented.a_2

/**
 * The payment set-up's enrolment, opened once the PIN is chosen: the set-up's phone number and
 * address go to the profile, then the wallet's consumer is enrolled with the PIN. Where the device
 * takes fingerprints it asks for one first (whatever the outcome, the enrolment follows). Once
 * enrolled, the screen offers to add a bank card.
 */
class AddCbEnrollScreen(
    val connectedState: SessionSource,
    private val navigator: SKScreen<*>?,
    private val phone: String,
    private val ticket: SgoTicket,
    private val pin: String,
) : BasePaymentScreen(connectedState) {

    internal val logger = Logger2("AddCbEnrollScreen")
    private val model: FinishedState get() = stateHolder

    /** The title bar, the add-card button, the error alert, the loader and the snack bar, as the base releases them. */
    val retryState = TitledPopup(analyticsTracker.addCbTitle.toSpannableText())
    val submitAction = SKButton(analyticsTracker.addCardButtonLabel(), onTap = {
        push(AddCbFormScreen(connectedState, navigator))
    })
    val dialogManager = MessageManager()
    val loader = SKLoader()
    val pageState: SKLoader? get() = loader
    val presenter = a_2()

    override val view = sessionManager.createAddCardView(this, retryState.view, submitAction.view, dialogManager.view, loader.view, presenter.f)

    /** Where the fingerprint prompt is posted: this screen's view asks for it. */
    internal val postable get() = this

    internal fun post(onResult: (AuthResult) -> Unit) = view.observePromptFingerprint(onResult)

    init {
        view.bigText = analyticsTracker.blocAddCbTitle
        view.smallText = analyticsTracker.blocAddCbSubtitle
        submitAction.setHidden(true)
    }

    /** Once shown (its view bound, which asks the device), the fingerprint where the device takes one, then the enrolment. */
    override fun onStart() {
        view.observeFingerprintAvailable { available ->
            if (available) post(FingerprintResultHandler(this, phone)) else DeleteCardAction(this, phone)()
        }
    }

    /** Enrols the consumer [consumerId] (the set-up's phone number) with the chosen PIN, the address first written to the profile. */
    fun launchEnroll(consumerId: String) = launch {
        loader.workStarted()
        try {
            val user = model.getUserInfosFlow().get(null)
            model.updateUserInfos(user.copy(street = ticket.street, postalCode = ticket.postalCode, city = ticket.city))
            model.registerConsumer(consumerId, pin)
            logger.debug("enrolled")
            view.showCbImages = true
            view.showCbOptions()
            view.showContent()
            submitAction.setHidden(false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.error("enroll error", e)
            dialogManager.show(analyticsTracker.addCbTdsErrorTitle, e.message, false, mainButton = tech.skot.core.components.presented.SKAlert.Button(analyticsTracker.okLabel()))
        } finally {
            loader.workEnded()
        }
    }

    companion object {
        /** [launchEnroll] of [screen], as the fingerprint's result starts it. */
        fun launchEnroll(screen: AddCbEnrollScreen, consumerId: String) = screen.launchEnroll(consumerId)
    }
}
