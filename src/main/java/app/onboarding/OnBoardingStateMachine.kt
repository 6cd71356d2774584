/*
 * Walks a user through onboarding pop-ins one state at a time: newsletter, favourite store,
 * notifications, then the connected step, ending idle. Each handled state checks a condition on
 * the main screen model. When the condition holds, a dialog is shown and its callbacks choose the
 * next state; otherwise the next state is set at once. States live in a MutableStateFlow that
 * collectStates reads, so the caller must keep that collection running for any transition to
 * happen.
 */
package app.onboarding

import app.dashboard.MainScreenModel
import app.dashboard.isReady
import app.dialog.EventHolder as Navigation
import cybetia.SessionSource
import kotlinx.coroutines.flow.MutableStateFlow
import app.factory.strings
import app.factory.viewInjector
import tech.skot.core.components.SKButton
import tech.skot.core.components.SKScreen
import tech.skot.core.view.SKSpan

class OnBoardingStateMachine(
    val navigator: Navigation,
    private val model: MainScreenModel,
    private val connectedState: SessionSource,
) {
    /**
     * Starts at the newsletter step; because a StateFlow drops a value equal to its current one,
     * setting the same state again does not handle it a second time.
     */
    val stateFlow = MutableStateFlow(State.TO_NEWS_LETTER)

    /**
     * WAITING_FOR_NOTIFICATIONS and TO_IDLE fall into the else branch below and trigger nothing,
     * so reaching either stops the walk.
     */
    enum class State {
        TO_NEWS_LETTER,
        TO_FAVORITE_STORE,
        WAITING_FOR_NOTIFICATIONS,
        TO_NOTIFICATIONS,
        TO_CONFIRM_SPONSORSHIP,
        TO_IDLE,
    }

    /**
     * Never returns on its own, since collecting a StateFlow does not complete; cancelling the
     * calling coroutine stops the machine. A state set during handleState is picked up after it
     * returns, and if several are set meanwhile only the latest is seen.
     */
    suspend fun collectStates() {
        stateFlow.collect { state ->
            handleState(state)
        }
    }

    private suspend fun handleState(state: State) {
        // Example with every check false: TO_NEWS_LETTER sets TO_FAVORITE_STORE, which sets
        // TO_NOTIFICATIONS, then TO_CONFIRM_SPONSORSHIP, then TO_IDLE, where handling stops
        // without any dialog.
        when (state) {
            State.TO_NEWS_LETTER -> {
                if (model.checkEligibility()) {
                    navigator.showDialog(
                        PopinNewsLetter(connectedState) {
                            // The Boolean is ignored, so subscribing and declining both lead to
                            // the favourite-store step; the pop-in is closed before the state
                            // moves on.
                            navigator.close()
                            stateFlow.value = State.TO_FAVORITE_STORE
                        },
                        isDismissable = true,
                        action = FavoriteStoreAction(this),
                    )
                } else {
                    stateFlow.value = State.TO_FAVORITE_STORE
                }
            }

            State.TO_FAVORITE_STORE -> {
                if (model.hasCard()) {
                    navigator.showDialog(
                        FavoriteStoreViewModel(
                            connectedState,
                            onSelectionChanged = WaitingForNotificationsAction(this),
                        ),
                        isDismissable = true,
                        action = ToNotificationsAction(this)
                    )
                } else {
                    // Without a card the favourite-store dialog is skipped and the flow goes
                    // straight to notifications.
                    stateFlow.value = State.TO_NOTIFICATIONS
                }
            }

            State.TO_NOTIFICATIONS -> {
                if (model.isLinked()) {
                    navigator.showDialog(
                        SponsorshipDialogModel(
                            action = ConfirmSponsorshipAction(this),
                        ),
                        isDismissable = true,
                        action = ConfirmSponsorshipAction2(this)
                    )
                } else {
                    stateFlow.value = State.TO_CONFIRM_SPONSORSHIP
                }
            }

            State.TO_CONFIRM_SPONSORSHIP -> {
                if (model.isReady()) {
                    navigator.showDialog(
                        ConnectedPresenter(connectedState, onTapAction = ReturnToIdleAction(this)),
                        isDismissable = true,
                        action = SetIdleAction(this)
                    )
                } else {
                    stateFlow.value = State.TO_IDLE
                }
            }

            else -> Unit
        }
    }
}

/**
 * The onboarding's notifications pop-in. Its activate button, its close and its "later" each tell
 * [action] whether the user accepted; the state machine then moves on.
 */
class SponsorshipDialogModel(val action: (Boolean) -> Unit) : SKScreen<NotificationsPopinScreen>() {
    // The accept callback under the names that the pop-in's actions read it by.
    val onActivated get() = action
    val dialogVisibilityListener get() = action

    val actionButton = SKButton(label = strings.notificationsPopinActivate, onTap = OnActivateTapReference(this))

    /**
     * The injector builds the pop-in's view from the activate button's view, two hide actions and
     * a one-span title.
     */
    override val view = viewInjector.createActivateView(
        this,
        actionButton.view,
        HideDialogAction(this),
        HideDialogSecondaryAction(this),
        arrayListOf(SKSpan(strings.notificationsPopinTitle)),
    )
}

/**
 * A second name for the same class, not a separate type.
 */
typealias OnBoardingReceiptScreen = SponsorshipDialogModel
