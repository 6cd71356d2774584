/*
 * Drives a banner from the trip state by combining the trip status and trip events flows. The
 * banner shows while the redirection is one of the listed in-progress states, or while the
 * location check is GpsStoreNone. Each update also publishes the redirection in redirectionState.
 * A tap runs TapHandlerContinuation in a coroutine, then resets the redirection to NoRedirection.
 */
package app.ui2

import app.cache.ObservableState
import app.checkout.GotoState
import app.checkout.GpsStoreState
import app.components.NavigationState
import app.core.FlowUtils
import app.factory.ServicesV2
import app.logging.Logger2
import cybetia.SessionSource

class BandeauVM(internal val connectedState: SessionSource) : ScopedChildrenState(connectedState) {

    override fun getDelegate(): BandeauView = delegate

    override fun getNavigationState(): NavigationState? = navigationState

    private val navigationState: NavigationState = NavigationState()

    /**
     * Must stay after navigationState, whose back stack it takes, because property initializers
     * run in declaration order.
     */
    private val delegate: BandeauView = ServicesV2.sessionManager.createTripDelegate(componentStack = navigationState.backStack, onClickListener = { onTap() })
    internal val logger = Logger2("SGOBandeau")

    /**
     * The tap resumes the trip where its redirection leads, or starts one when there is none
     * (TapHandlerContinuation); then the redirection is cleared.
     */
    private fun onTap() {
        logger.log("tap")
        launch {
            TapHandlerContinuation(this@BandeauVM)()
            redirectionState.set(Redirection.NoRedirection)
        }
    }

    internal val redirectionState = ObservableState<Redirection>(initialValue = null, equals = null)
    private var isBandeauShown = false


    /**
     * redirectionState and isBandeauShown are declared above, so they already exist if the
     * observer delivers a value during construction.
     */
    init {
        observe(
            element = FlowUtils.combine((stateSource as TripStatusSource).tripState, (stateSource as TripStatusSource).tripEvents),
            keepLastState = false,
            equals = null,
            onData =  { (bandeauResumeTripStatus, nbProducts) ->
                logger.log("bandeauResumeTripStatus=$bandeauResumeTripStatus, nbProducts=$nbProducts")

                val showBandeau = when (bandeauResumeTripStatus.redirection) {
                    GotoState.GotoStarted,
                    GotoState.GotoAuditing,
                    GotoState.GotoWaitingForOperator,
                    GotoState.GotoPayment,
                    is GotoState.GotoInAppPaidWaitingForOperator,
                    -> {
                        // While a trip is in progress, the index carries the product count. For
                        // example, GotoPayment with 3 products gives index 3.
                        delegate.index = nbProducts
                        true
                    }
                    else -> {
                        // Every other redirection, null included, gives -1. The banner still shows
                        // if the location check is GpsStoreNone.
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
     * Only a non-null trip redirection is wrapped in WithSession; a null one becomes
     * NoRedirection.
     */
    sealed class Redirection {
        data class WithSession(val redirection: GotoState?) : Redirection()
        object NoRedirection : Redirection()
    }

}
