package app.ui2

import app.cache.ObservableState
import app.checkout.GotoState
import app.checkout.GpsStoreState
import app.components.NavigationState
import app.core.FlowUtils
import app.factory.ServicesV2
import app.logging.Logger2
import cybetia.SessionSource

class BandeauVM(private val connectedState: SessionSource) : ScopedChildrenState(connectedState) {

    override fun getDelegate(): BandeauView = delegate

    override fun getNavigationState(): NavigationState? = navigationState

    private val navigationState: NavigationState = NavigationState()

    /**
     * The delegate shares the navigation back stack, so screens pushed in onTap are shown by the
     * banner.
     */
    private val delegate: BandeauView = ServicesV2.sessionManager.createTripDelegate(componentStack = navigationState.backStack, onClickListener = { onTap() })
    private val logger = Logger2("SGOBandeau")

    /**
     * Any redirection is cleared first. Then a screen is pushed based on the top of the back
     * stack: a refresh screen when the top is an authentication screen or null, otherwise the
     * authentication screen.
     */
    private fun onTap() {
        logger.log("tap")
        launch {
            redirectionState.set(Redirection.NoRedirection)
            when (navigationState.backStack.last()) {
                is BandeauActionAuthentication? -> {
                    navigationState.backStack.add(BandeauActionAuthenticationRefresh)
                }
                else ->  {
                    navigationState.backStack.add(BandeauActionAuthentication2)
                }
            }
        }
    }

    /**
     * The state starts null and is set on every trip update and every tap.
     */
    private val redirectionState = ObservableState<Redirection>(initialValue = null, equals = null)
    private var isBandeauShown = false


    init {
        observe(
            element = FlowUtils.combine((stateSource as TripStatusSource).tripState, (stateSource as TripStatusSource).tripEvents),
            keepLastState = false,
            equals = null,
            onData =  { (bandeauResumeTripStatus, nbProducts) ->
                logger.log("bandeauResumeTripStatus=$bandeauResumeTripStatus, nbProducts=$nbProducts")

                val showBandeau = when (bandeauResumeTripStatus.redirection) {
                    // For these redirections the banner shows with the product count as its index.
                    // Any other redirection, including none, sets the index to -1.
                    GotoState.GotoStateA,
                    GotoState.GotoStateF,
                    GotoState.GotoStateE,
                    GotoState.GotoStateD,
                    is GotoState.GotoStateH,
                    -> {
                        // The banner is also visible when the location state is GpsStoreNone, even
                        // if the redirection would hide it.
                        delegate.index = nbProducts
                        true
                    }
                    else -> {
                        delegate.index = -1
                        false
                    }
                }
                val isIdentified = bandeauResumeTripStatus.checkLocationState == GpsStoreState.GpsStoreNone
                redirectionState.value = bandeauResumeTripStatus.redirection?.let { redirection -> Redirection.WithSession(redirection) } ?: Redirection.NoRedirection
                delegate.visible = showBandeau || isIdentified
                isBandeauShown = showBandeau || isIdentified
                logger.log("showBandeau = $isBandeauShown, ${redirectionState.currentValue()}")
            },
            onCompletion = null
        )
    }

    /**
     * WithSession wraps the trip's redirection when there is one. NoRedirection is used otherwise
     * and after each tap.
     */
    sealed class Redirection {
        data class WithSession(val redirection: GotoState?) : Redirection()
        object NoRedirection : Redirection()
    }

}
