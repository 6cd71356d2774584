/*
 * Builds the state of the "my card" screen. In init, cardPresenter is created from the views of
 * the popup, launchers, dialogs, list, navigator and loading state declared above it. An observer
 * on the paired card-list and fidelity-card-info flows then rebuilds the message and the list.
 * Only cards with status VALIDATED, BLOCKED or REFUSED are listed: with none, the list holds a
 * single sheet inviting card sync; otherwise it holds one labelled item per card, each wired to a
 * PaymentCardTapAction.
 */
package card.api

import app.cardoptions.CardOptionsBottomSheet
import app.cardoptions.CbItemWithLabel
import app.cardoptions.MyCardOptionsScreen
import app.cardoptions.TwoCbCardsItem
import cybetia.SessionSource
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.CaisseActions
import core.ListState
import core.NavigationHelper
import core.NavigationState
import core.launchJob
import app.dialog.MessageManager
import factory.accountStore
import factory.analyticsTracker
import factory.cacheStore
import factory.sessionManager
import app.fidelity.model.CardFamily
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCardStatus
import fr.valtavik.fidelite.brirorix.model.LyfPaymentOption
import log.Logger2
import app.onboarding.FidelityCardStatusPresenter
import app.payment.AddCbFormScreen
import app.payment.setOnClose
import payment.isExpired
import texts.toTextList as toText
import spans.SpanFormat
import tech.skot.core.view.skSpannedString
import spans.formatSpans as spannedStringOf
import text.formatWith
import app.transaction.PollingLauncher
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import app.fidelity.model.cardLogo
import app.core.combinePair

class MyCardScreen(connectedState: SessionSource) : ChangeCardFormBase(connectedState) {

    /**
     * Assigned by the job launched in init and read when the empty-list sheet is built; a sheet
     * built before that assignment gets false.
     */
    var showShield = false

    private val cardPresenter: MessageView
    internal val loadingState = NavigationState()
    override val loadingState1: NavigationState
        get() = loadingState

    // Shared by the title icon and the presenter's close callback.
    private val closeAction = { NavigationHelper.close(this) }

    internal val cardSelectionFlow = TitledPopup(
        title = analyticsTracker.myCardTitle().toText(),
        titleAction = CardSectionView.TitleAction.IconAction(
            cacheStore.closeIcon(),
            null,
            closeAction
        )
    )

    val dialogs = MessageManager()
    val navigator = FidelityCardStatusPresenter(connectedState)

    internal val listState = ListState(listOf())
    private val logger = Logger2("MyCardScreen")

    /**
     * Opens AddCbFormScreen; shared by the refreshCardsState click and by PaymentCardTapAction for
     * expired cards.
     */
    val refreshCardsAction = {
        navigateTo(
            AddCbFormScreen(
                connectedState,
                CaisseActions.instance.navigationHelper()
            )
        )
    }

    internal val refreshCardsState = PollingLauncher(onEventClick = refreshCardsAction)
    internal val fetchPaymentOptionsState = PollingLauncher(onEventClick = {
        navigateTo(
            MyCardOptionsScreen(
                connectedState,
                CaisseActions.instance.navigationHelper()
            )
        )
    })

    override val itemDelegate
        get() = cardPresenter

    /**
     * Runs after every property above has been initialized, because initializers and init blocks
     * run in declaration order; the .view values passed here depend on that order.
     */
    init {
        cardPresenter = sessionManager.createPaymentOptionsScreen(
            this,
            cardSelectionFlow.view,
            refreshCardsState.view,
            dialogs.view,
            listState.view,
            navigator.view,
            loadingState.view,
            fetchPaymentOptionsState.view
        ) {
            // Callback handed to the created presenter; it opens ChangeCardFormViewModel for this
            // session.
            navigateTo(ChangeCardFormViewModel(connectedState, null))
        }
        (cardPresenter as BasePresenter<*>).setOnClose(closeAction)
        // Records whether cardStore already holds a card, for the shield flag of the empty-list
        // sheet.
        launchJob {
            showShield = cardStore.hasCard()
        }
        // Runs on each emission of the paired flows and replaces both the card-number message and
        // the whole item list every time.
        observe(combinePair(cardStore.stateFlow(), cardStore.cardInfoFlow())) { (cards, infos) ->
            logger.log("FidCard = $infos")
            logger.log(
                "PaymentCards = ${
                    cards.map {
                        "\nshortId=${it.shortId}, status=${it.status}, options=${it.paymentOptions}, network=${it.paymentCardNetwork}"
                    }
                }"
            )
            // Only the FID family counts; any other family hides the card-number message, selects
            // the no-fid sheet artwork and gives SyncCardsAction false.
            val fidCardValidated = infos.cardInfo.family == CardFamily.FID

            if (fidCardValidated) {
                cardPresenter.showMessage(
                    analyticsTracker.fidelityCardNumberLabel().formatWith(infos.cardNumber)
                )
            } else {
                cardPresenter.showMessage(null)
            }
            // Cards with any other status are left out; for example, three cards of which one has
            // another status yield two items.
            val filteredCardList = cards.filter {
                it.status in listOf(
                    LyfPaymentCardStatus.VALIDATED,
                    LyfPaymentCardStatus.BLOCKED,
                    LyfPaymentCardStatus.REFUSED
                )
            }

            // Empty state: both polling launchers are hidden and the list holds a single sheet
            // inviting the user to sync cards.
            if (filteredCardList.isEmpty()) {
                // In this branch both launchers get setShown(true); the branch with listed cards
                // passes false to both.
                refreshCardsState.setShown(true)
                fetchPaymentOptionsState.setShown(true)
                listState.setItems(
                    listOf(
                        CardOptionsBottomSheet(
                            spannedStringOf(
                                analyticsTracker.noPaymentCardTitle(),
                                SpanFormat.Style(null, accountStore.highlightStyle()),
                                SpanFormat.Style()
                            ),
                            skSpannedString(SpannedStringFormatter),
                            if (fidCardValidated) {
                                // A FID card supplies both primary and secondary artwork;
                                // otherwise only noFidCardPrimary is passed, with null as the
                                // second image.
                                TwoCbCardsItem(
                                    cacheStore.fidCardPrimary(),
                                    cacheStore.fidCardSecondary(),
                                    showShield
                                )
                            } else {
                                TwoCbCardsItem(
                                    cacheStore.noFidCardPrimary(),
                                    null,
                                    showShield
                                )
                            },
                            SyncCardsAction(
                                this,
                                connectedState,
                                fidCardValidated
                            )
                        )
                    )
                )
            } else {
                // With at least one listed card, both launchers (add a card, the card options) show.
                refreshCardsState.setShown(false)
                fetchPaymentOptionsState.setShown(false)
                listState.setItems(
                    filteredCardList.map {
                        // True for BLOCKED and REFUSED cards, the only other statuses left after
                        // filtering; a VALIDATED card shows no disclaimer.
                        val showSyncDisclaimer = it.status != LyfPaymentCardStatus.VALIDATED

                        // The two option flags are true when the card's options include P4X and
                        // PDIFF respectively; the seventh argument is always false.
                        CbItemWithLabel(
                            showSyncDisclaimer,
                            infos.cardLogo(it.paymentCardNetwork),
                            it.isExpired,
                            androidx.biometric.q0_2.b(it.additionalData),
                            it.paymentOptions.any { opt -> opt == LyfPaymentOption.P4X },
                            it.paymentOptions.any { opt -> opt == LyfPaymentOption.PDIFF },
                            false,
                            PaymentCardTapAction(
                                it,
                                this,
                                infos,
                                connectedState
                            )
                        )
                    }
                )
            }
        }
    }
}
