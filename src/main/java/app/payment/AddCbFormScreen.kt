package app.payment

import account.HomeStateBase
import app.core.Logger2
import app.dialog.MessageManager
import app.factory.sessionManager
import app.screen.BaseItem
import app.screen.BasePresenter
import app.core.ComponentView
import tech.skot.core.components.SKScreen as NavigationHelper
import app.screen.NavigationState
import cybetia.SessionSource
import fr.valtavik.fidelite.brirorix.model.LyfConsumer

/**
 * Screen for adding a payment card. Without a Lyf consumer it opens the
 * card setup screen; otherwise it starts the card registration once.
 */
class AddCbFormScreen(
    val connectedState: SessionSource,
    val cardSource: NavigationHelper<*>?,
) : HomeStateBase(connectedState, 2) {

    internal val logger = Logger2("AddCbFormScreen")

    private val uiState: NavigationState = NavigationState()
    private val navigator: MessageManager = MessageManager()
    internal val flow: Flow =
        sessionManager.createFlow(
            owner = this,
            lifecycleOwner = navigator.view,
            viewState = uiState.view,
        )
    /**
     * Stays true until the first consumer emission, so the registration job starts at most once
     * per screen.
     */
    private var firstLoad = true

    /** The screen's model, built before the init below observes it. */
    internal val delegate = app.factory.userRepository.createAddCbFormScreenModel(coroutineContext, connectedState)

    init {
        // On flow close, dismiss the surrounding card container (if any).
        (flow as BasePresenter).setOnClose { cardSource?.dismiss() }

        // Throws ClassCastException if the delegate is not a ServiceConfig.
        observe((delegate as ServiceConfig).consumerSource) { lyfConsumer: LyfConsumer? ->
            when {
                lyfConsumer == null -> {
                    // No Lyf account: route to card setup.
                    navigate(CardSetupScreen(connectedState, cardSource))
                    firstLoad = false
                }
                // Only the first non-null consumer launches registration, and later ones are
                // ignored. A null emission also clears the flag, so a consumer arriving after a
                // null one never launches it.
                firstLoad -> {
                    launch { CardRegistrationJob(this@AddCbFormScreen, lyfConsumer).run() }
                    firstLoad = false
                }
            }
        }
    }

    /** The screen's model, and its next screens, under the names that the card's registration steps use. */
    internal val cardStore get() = delegate
    internal fun goTo(screen: components.NavigationHelper) = navigate(screen)
    internal fun openScreen(screen: tech.skot.core.components.SKScreen<*>) = navigate(screen)

    override fun getAlertItem(): BaseItem = navigator

    override fun getNavigationState(): NavigationState = uiState

    override fun getScreenView(): ComponentView = flow
}
