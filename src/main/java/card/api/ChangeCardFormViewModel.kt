package card.api

import app.date.Birthdate
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.modelInjector
import app.factory.sessionManager
import app.fidelity.model.LinkResult
import app.format.FidelityCardNumberFormatter
import app.transaction.PollingLauncher
import app.ui2.DateInputField
import dateformat.DateFormatters
import app.ui2.ItemSpec
import app.ui2.TitledPopup
import cybetia.SessionSource
import fr.valtavik.fidelite.states.getRootState
import kotlinx.coroutines.CoroutineScope
import tech.skot.core.components.SKLoader
import tech.skot.core.components.SKScreen
import tech.skot.core.components.presented.SKAlert
import texts.toTextList

/**
 * The form that links a loyalty card to the account by its number and the holder's birth date (its
 * view: ChangeCardFormItem). Continue submits both to the card service ([model]) and the outcome
 * shows in [showStatusDialog]; a card to activate first opens its activation page
 * (ActivateCardLauncher), whose end submits it again (ActivateCardSuspend). [onCardChanged] runs
 * once a card is linked.
 */
class ChangeCardFormViewModel(connectedState: SessionSource, private val onCardChanged: (() -> Unit)?) : SKScreen<ChangeCardFormItem>() {

    val model: UserRepository = modelInjector.createCardActivationService(coroutineContext, connectedState)

    private val loader = SKLoader()
    val messages = MessageManager()
    private val secondAlert = MessageManager()
    private val actionBar = TitledPopup(analyticsTracker.changeCardLabel().toTextList(), ItemSpec.Button.Icon(cacheStore.closeIcon(), null) { dismiss() }, null, 2)
    val cardNumberInput = ds.z0_2(analyticsTracker.cardNumberHint(), false) { updateContinue() }
    private val cardNumberRow = ItemSpec(analyticsTracker.cardNumberTitle(), null, null, cardNumberInput)
    private val birthDateInput = DateInputField(DateFormatters.fullDate, analyticsTracker.birthDateLabel()) { updateContinue() }
    private val birthDateRow = ItemSpec(analyticsTracker.birthDateTitle(), null, null, birthDateInput)

    private val continueButton = PollingLauncher(15, false, null, null, null) {
        val cardNumber = cardNumberInput.l
        val birthDate = birthDateInput.selectedDate
        if (cardNumber != null && birthDate != null) {
            launch { showStatusDialog(cardNumber, model.submitCard(cardNumber, birthDate), birthDate) }
        }
    }

    override val view = sessionManager.createCardFormView(
        this,
        actionBar.view,
        messages.view,
        birthDateRow.fieldView,
        cardNumberRow.fieldView,
        continueButton.view,
        loader.view,
        secondAlert.view,
        OpenAddCardAction(this),
    )

    /** The status dialog's retry, reload and refresh answers: each reloads the user's card state. */
    val progressEvents = ReloadRequests()

    inner class ReloadRequests {
        fun emit() {
            launch { model.reload() }
        }
    }

    /** Continue is offered once the number is valid and a birth date is picked. */
    private fun updateContinue() {
        continueButton.setEnabled(cardNumberInput.x() && birthDateInput.selectedDate != null)
    }

    /**
     * Tells the outcome of a link: a linked card is confirmed (and [onCardChanged] runs), a card
     * that isn't activated yet is offered its activation page, a cancelled card a new card or the
     * end of the session, any other refusal tells that the card can't be linked.
     */
    fun showStatusDialog(cardNumber: String, result: LinkResult, birthDate: Birthdate) {
        when (result) {
            LinkResult.OK -> {
                messages.show(
                    title = analyticsTracker.cardLinkedTitle(),
                    message = FidelityCardNumberFormatter.format(analyticsTracker.cardLinkedMessage(), cardNumber),
                    mainButton = SKAlert.Button(analyticsTracker.cardLinkedButton(), ActivateCardSuspend.DismissActivationPrompt(this)),
                )
                onCardChanged?.invoke()
            }
            LinkResult.FID_NOT_ACTIVATED -> messages.show(
                title = analyticsTracker.activateCardTitle(),
                message = analyticsTracker.activateHint(),
                mainButton = SKAlert.Button(analyticsTracker.activateButtonLabel(), ActivateCardLauncher(this, cardNumber, birthDate)),
            )
            LinkResult.FID_CANCELLED -> messages.show(
                title = analyticsTracker.cardBlockedTitle,
                message = analyticsTracker.cardBlockedMessage,
                mainButton = SKAlert.Button(analyticsTracker.createNewCardLabel(), ReloadAndRefreshAction(this)),
                secondaryButton = SKAlert.Button(analyticsTracker.disconnectLabel(), LaunchFlowAction(this)),
            )
            else -> messages.show(title = analyticsTracker.cardAlertTitle(), message = analyticsTracker.cardAlertMessage())
        }
    }
}

/** The card form's "disconnect" answer to a refused card (LaunchFlowAction): the user's session ends. */
class ChangeCardDisconnectCoroutine(private val flow: ChangeCardFormViewModel, private val origin: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        getRootState().connectedState?.userBusiness?.disconnect()
    }
}

/** The card form's "new card" answer to a cancelled card (ReloadAndRefreshAction): the session gets a new loyalty card. */
class ChangeCardCreateNewCard(private val flow: ChangeCardFormViewModel, private val origin: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        getRootState().connectedState?.userBusiness?.createNewFidCard()
    }
}
