package account3

import app.deeplink.toSpannableText
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager as offersService
import app.transaction.PollingLauncher
import app.ui2.CardSectionView
import app.ui2.LabelItem
import app.ui2.FormSection
import app.ui2.ThreeButtonsSwitchBinding
import app.ui2.TitledPopup
import inputs.InputSpec
import app.widget.QuizState
import zenberix.payment.ConnectedStateModel
import cybetia.SessionSource
import core.BasePresenter
import core.NavigationHelper
import core.NavigationState
import dateformat.inputFormat
import tech.skot.core.view.Icon

/**
 * Builds each controller of the survey screen, then a presenter from their views, then starts the
 * screen's background task.
 */
class CardSurveyScreenModel(
    connectedState: SessionSource,
    navigationHelper: NavigationHelper?,
    doOnSuccess: () -> Unit,
    paymentCardId: String,
    surveyAnswers: ArrayList<@JvmSuppressWildcards SurveyAnswer>
) : ConnectedStateModel(connectedState) {

    override val stateController: TitledPopup
    override val detailController: MessageManager
    override val footerController: PollingLauncher
    override val menuBar: ThreeButtonsSwitchBinding<QuizState>
    override val titleBar: FormSection
    override val navigationState: NavigationState
    override val presenter: RequestBuilderHelper

    /** The expiry date row, as ExpiryDateCoroutine fills it. */
    val cardIdState: ExpiryDateRow

    /** The card's expiration date source, the model injector's CVV confirmation model. */
    val tokenFetcher: TokenFetcher = app.factory.userRepository.createCardExpirationDateRepository(coroutineContext, connectedState)

    /** The CVV row and the continue button, under the names the continue and its enabling read them by. */
    val viewState: FormSection get() = titleBar
    val submitLoader: PollingLauncher get() = footerController

    /** The screen's view is its [presenter]. */
    override fun view() = presenter

    /** The messages controller, under the name the info icon's action shows its dialog by. */
    override val dialogs: MessageManager get() = detailController

    init {
        // The action bar icon and the screen's back handling share one action
        val backAction = BackAction(this)

        stateController = TitledPopup(
            analyticsTracker.getSurveyHeader().toSpannableText(),
            CardSectionView.TitleAction.IconAction(icon = cacheStore.getBackIcon(), onTapListener = backAction))

        detailController = MessageManager()

        // ContinueAction gets the card id, the survey answers and doOnSuccess, so it is the only
        // step here that can reach the success callback.
        footerController = PollingLauncher(13, false, null, null, null,
            ContinueAction(this, connectedState, navigationHelper, doOnSuccess, paymentCardId, surveyAnswers))

        menuBar = ThreeButtonsSwitchBinding(analyticsTracker.getPaymentLabel(), customLabelData = QuizState())

        // The CVV row: a form row of at most four digits; each change offers continue while it is valid.
        titleBar = FormSection(analyticsTracker.getSubmitLabel(),
            LabelItem.Content.IconContent(ActionBarBinding(this), cacheStore.getCvvFieldIcon()),
            null,
            analyticsTracker.getCardLabel(),
            4,
            inputFormat,
            InputSpec.Keyboard.Text
        ) { _ -> BooleanResultAction(this)(titleBar.isValid()) }

        navigationState = NavigationState()
        cardIdState = ExpiryDateRow(menuBar, navigationState)

        // Must come after every controller above is assigned, because it reads each one's view.
        // Note that the argument order differs from the declaration order.
        presenter = offersService.createCvvConfirmScreen(stateController.view, titleBar.view, menuBar.view,
            navigationState.view, this, footerController.view, detailController.view)
        (presenter as BasePresenter).setOnBackPressed(backAction)

        // Started last so the callback sees a fully built model with its presenter in place.
        launchTask { ExpiryDateCoroutine(this@CardSurveyScreenModel, paymentCardId).run() }
    }
}

/** A survey answer, as the question flow records it: the chosen answer's id. */
typealias SurveyAnswer = String

/** The CVV typed in the row, as the continue reads it (PaymentBMImpl.authorizePaymentOptions' verifier). */
internal val FormSection.cardInfo get() = nodeState
internal val app.ui2.FilteredTextField.cardId get() = text

/**
 * The CVV screen's expiry date row as [ExpiryDateCoroutine] fills it: its input ([Content.text]), the
 * screen's loader shown until the date is there ([Content.progress]) and the row's status icon ([flow]).
 */
class ExpiryDateRow(row: ThreeButtonsSwitchBinding<QuizState>, loader: NavigationState) {
    val content = Content(row.content, Progress(loader))
    val flow = StatusIcon(row)

    class Content(val text: QuizState, val progress: Progress)

    class Progress(private val loader: NavigationState) {
        init { loader.workStarted() }

        fun setValue(loading: Boolean) = loader.setLoading(loading)
    }

    class StatusIcon(private val row: ThreeButtonsSwitchBinding<QuizState>) {
        fun update(icon: Icon?) = row.view.setIcon(icon)
    }
}
