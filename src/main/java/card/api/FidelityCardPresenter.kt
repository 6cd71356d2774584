package card.api

import account.AccountDeletionViewModel
import app.transaction.PollingLauncher
import tech.skot.core.components.presented.SKAlert as AlertSpec
import app.dialog.MessageManager
import buttons.ButtonSpec
import core.ItemDelegate
import core.NavigationState
import components.NavigationHelper as ScanQRCodeStart
import core.goBack
import factory.analyticsTracker
import factory.sessionManager
import app.dashboard.ComponentRegistry
import app.dashboard.WebScreen
import text.StringFormat
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import app.onboarding.StartScreenPresenter
import cybetia.SessionSource
import app.payment.spec
import app.payment.state
import app.payment.show

class FidelityCardPresenter(
    connectedState: SessionSource,
    fidelityCardInfos: FidelityCardInfos?,
    val cardInfo: StartScreenPresenter?
) : ComponentRegistry(connectedState, 1) {

    private val menuComponent: PollingLauncher = PollingLauncher(
        allCaps = true,
        text = analyticsTracker.changeCardLabel(),
        onClick = {
            push(
                ChangeCardFormViewModel(connectedState) {
                    // Falls back to goBack when cardInfo is null, or when navigate itself yields
                    // null.
                    cardInfo?.let { ScanQRCodeStart.navigate(it) }
                        ?: goBack()
                }
            )
        }
    )

    private val listComponent: PollingLauncher = PollingLauncher(
        allCaps = true,
        disabled = listOf("E0004", "E0010", "E0009").contains(fidelityCardInfos?.errorCode),
        text = analyticsTracker.createNewCardLabel(),
        onClick = ::createNewCard
    )

    /**
     * The lambda reads screen only when tapped, after construction has finished.
     */
    private val helpComponent: PollingLauncher = PollingLauncher(
        allCaps = true,
        text = analyticsTracker.helpLabel(),
        onClick = { screen.showHelp() }
    )

    private val loaderComponent: NavigationState = NavigationState()
    private val sessionComponent: MessageManager = MessageManager()

    /** The children that the registry releases for this kind. */
    override fun getSessionComponent() = sessionComponent
    override fun getMenuComponent() = menuComponent
    override fun getListComponent() = listComponent
    override fun getHistoryComponent() = helpComponent

    /**
     * Must stay below the components it reads, since property initializers run top to bottom. The
     * casts throw ClassCastException if a spec is not a ButtonSpec.
     */
    override val screen: FidelityCardScreen = sessionManager.createCardScreen(
        header = this,
        alertSpec = sessionComponent.state,
        menuItemsSpec = menuComponent.spec as ButtonSpec,
        listItemsSpec = listComponent.spec as ButtonSpec,
        loaderSpec = loaderComponent.state,
        helpItemsSpec = helpComponent.spec as ButtonSpec,
        disclaimer = if (fidelityCardInfos != null) {
            // The card number is filled into the wording's format, and the disclaimer is empty
            // when no card info was passed.
            StringFormat.format(analyticsTracker.cardNumberFormat(), fidelityCardInfos.cardNumber)
        } else {
            ""
        },
        conditions = { push(AccountDeletionViewModel(connectedState)) },
        onTapDisconnect = ::onTapDisconnect,
        onTapTermsAndConditions = {
            val wording = analyticsTracker
            push(WebScreen(4, wording.termsTitle(), wording.termsUrl()))
        }
    )

    override fun itemDelegate(): ItemDelegate = screen

    private fun createNewCard() {
        launch(CreateNewCardTask(this))
    }

    private fun onTapDisconnect() {
        val wording = analyticsTracker
        // Only the disconnect button carries an action, and the alert can be dismissed.
        sessionComponent.show(
            message = wording.disconnectMessage(),
            isCancelable = true,
            positiveButton = AlertSpec.Button(wording.disconnectLabel(), DisconnectAction(this)),
            negativeButton = AlertSpec.Button(wording.cancelLabel(), null)
        )
    }
}
