/*
 * Popup screen that lets the user rename a saved payment card, with a title bar holding a close
 * action, one text field and a validate button. On start it loads the card's current name into the
 * field. Pressing the button renames the card through the screen model and then closes the popup.
 * The model is stateFactory cast to CbDetailScreenModel, so the cast fails if the screen runs
 * under any other model type.
 */
package app.payment

import androidx.biometric.q0_2
import app.deeplink.toSpannableText
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.transaction.PollingLauncher
import app.ui2.FormSection
import app.ui2.TitleAction
import app.ui2.TitledPopup
import cybetia.SessionSource
import faq.IndexedScreenState
import screens.BaseItem
import screens.NavigationState

internal class CbDetailChangeNameScreen(
    connectedState: SessionSource,
    paymentCardId: String
) : IndexedScreenState(connectedState, 6) {

    override val loader: NavigationState = NavigationState()

    private val topBar: TitledPopup = TitledPopup(
        analyticsTracker.changeNameTitle().toSpannableText(),
        TitleAction.Button.IconAction(cacheStore.closeIcon(), null) { dismiss() },
        null
    )

    private val nameInput: FormSection = FormSection(
        analyticsTracker.changeNameLabel(),
        null,
        null,
        analyticsTracker.changeNameHint(),
        null,
        null,
        null
    ) {
        // Runs on each change of the field, so the button is enabled only while the field reports
        // itself valid.
        validateButton.setEnabled(this.nameInput.isValid())
    }

    private val validateButton: PollingLauncher = PollingLauncher(
        13,
        false,
        null,
        null,
        null
    ) {
        launchJob {
            val name = nameInput.nodeState.inputText!!
            (stateFactory as CbDetailScreenModel).renameCard(paymentCardId, name)
            dismiss()
        }
    }

    /**
     * Binds the four parts into one view in this order; a back press dismisses the popup, as the
     * close icon does.
     */
    val screenState = sessionManager.bindScreen(
        this,
        topBar.cardId,
        nameInput.fieldState,
        loader.loaderState,
        validateButton.buttonState
    ).apply {
        setOnBack { this@CbDetailChangeNameScreen.dismiss() }
    }

    /** The screen's view is the one bound above. */
    override val view get() = screenState

    init {
        launchJob {
            val currentCard = (stateFactory as CbDetailScreenModel).getCard(paymentCardId)
            val currentName = currentCard?.additionalData?.let { q0_2.b(it) }
            nameInput.nodeState.prefill(currentName!!)
        }
    }

    override fun header() = topBar

    /** The bar that the base releases for this kind. */
    override fun topBar() = topBar

    fun inputField(): FormSection = nameInput

    fun actionButton(): BaseItem = validateButton
}
