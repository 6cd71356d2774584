/*
 * Routes a banner tap by reading the banner's redirection state with a timeout. When a session is
 * connected, the goto state picks a navigation action, which is sent through
 * ActionDispatcher.dispatch with CaisseActions.NAVIGATE. Some branches also submit a trip request
 * or reset the trip repository. With no redirection, the scan state decides whether to open the
 * basket. End-of-trip outcomes go through dispatchEndTrip, which awaits the end-trip status and
 * passes its message, code and a type number to the evaluation screen. Any other redirection value
 * is ignored.
 */
package app.ui2

import app.cache.getValueWithTimeout
import app.checkout.GotoState
import app.checkout.TripState
import app.calberix.CalbeRixOnBoardingScreen2
import cybetia.CalbeRixState
import cs.ActionDispatcher
import cs.CaisseActions
import fr.valtavik.fidelite.model.models.calberix.EndTripStatus
import calberix.CbStatusPresenter
import calberix.CalbeRixEndTripCaisseViewModel
import calberix.CalbeRixEvalViewModel
import calberix.CalbeRixPayLandingScreen
import pelberia.CalbeRixBasketScreen2

/**
 * Handles a tap on the SGO banner: resumes the pending trip or starts a new one.
 */
class TapHandlerContinuation(
    private val bandeau: BandeauVM
) {
    suspend operator fun invoke() {
        // Only WithSession and NoRedirection are acted on; every other redirection value falls
        // into the empty else branch and the tap does nothing.
        when (val redirectionState = bandeau.redirectionState.getValueWithTimeout()) {
            is BandeauVM.Redirection.WithSession -> {
                // The session is read at tap time; if it is null, the trailing elvis logs "No
                // active session" and no navigation happens.
                val session = bandeau.connectedState.getState()
                // also returns the session itself, so the trailing elvis fires only for a null
                // session, not after a branch finishes.
                session?.also {
                    // Because also is inline, this return leaves invoke entirely: a null gotoState
                    // logs an error and nothing is dispatched.
                    val goto = redirectionState.gotoState
                        ?: return bandeau.logger.error("attemptResumeTrip is null !! Should not happen")
                    when (goto) {
                        // The basket screen is dispatched first, and only then is the trip request
                        // submitted for the same session.
                        GotoState.GotoStarted -> {
                            bandeau.logger.info(
                                "Redirect GotoBasket"
                            )
                            ActionDispatcher.dispatch(
                                CaisseActions.NAVIGATE,
                                CalbeRixBasketScreen2(it)
                            )
                            bandeau.tripRepository.submitTripRequest(it)
                        }
                        GotoState.GotoPayment -> {
                            bandeau.logger.info(
                                "Redirect GotoSgoCbPayPollingPending"
                            )
                            // Payment goes straight to the pay landing screen without touching the
                            // trip repository.
                            ActionDispatcher.dispatch(
                                CaisseActions.NAVIGATE,
                                CalbeRixPayLandingScreen(it, true)
                            )
                        }
                        // Waiting-for-operator and auditing share the same end-trip caisse screen.
                        GotoState.GotoWaitingForOperator,
                        GotoState.GotoAuditing -> {
                            bandeau.logger.info(
                                "Redirect GotoSgoCaisseStatusWaiting"
                            )
                            ActionDispatcher.dispatch(
                                CaisseActions.NAVIGATE,
                                CalbeRixEndTripCaisseViewModel(it)
                            )
                        }
                        is GotoState.GotoInAppPaidWaitingForOperator -> {
                            bandeau.logger.info(
                                "Redirect GotoSgoCbStatusWaiting"
                            )
                            // The error events are awaited with a timeout before CbStatusPresenter
                            // is built, so navigation waits on that read.
                            ActionDispatcher.dispatch(
                                CaisseActions.NAVIGATE,
                                CbStatusPresenter(
                                    it,
                                    bandeau.tripRepository.getErrorEvents()
                                        .getValueWithTimeout()
                                )
                            )
                        }
                        is GotoState.GotoCompleted -> {
                            bandeau.logger.info(
                                "Redirect GotoSgoEvalCaisseOk"
                            )
                            // Completed and expired both reach the evaluation screen as type 1;
                            // only the log text differs between them.
                            dispatchEndTrip(it, 1)
                        }
                        is GotoState.GotoInAppPaid -> {
                            bandeau.logger.info(
                                "Redirect GotoSgoEvalCbOk"
                            )
                            dispatchEndTrip(it, 2)
                        }
                        is GotoState.GotoCancelled -> {
                            bandeau.logger.info(
                                "Redirect GotoSgoEvalCaisseError"
                            )
                            dispatchEndTrip(it, 3)
                        }
                        is GotoState.GotoInAppCancelled -> {
                            bandeau.logger.info(
                                "Redirect GotoSgoEvalCbError"
                            )
                            // In-app cancelled and in-app cancelled-expired both map to type 4.
                            dispatchEndTrip(it, 4)
                        }
                        is GotoState.GotoExpired -> {
                            bandeau.logger.info(
                                "Redirect GotoSgoEndtripCaisse"
                            )
                            dispatchEndTrip(it, 1)
                        }
                        is GotoState.GotoInAppCancelledExpired -> {
                            bandeau.logger.info(
                                "Redirect GotoSgoCbStatusExpired"
                            )
                            dispatchEndTrip(it, 4)
                        }
                        GotoState.GotoBasketEnded -> {
                            bandeau.logger.info(
                                "Redirect GotoCleanGotoSgoLandingBasket"
                            )
                            // The repository is reset before onboarding opens; onboarding receives
                            // the connected-state holder rather than the session read above.
                            bandeau.tripRepository.reset()
                            ActionDispatcher.dispatch(
                                CaisseActions.NAVIGATE,
                                CalbeRixOnBoardingScreen2(bandeau.connectedState)
                            )
                        }
                        GotoState.GotoNowhere -> {
                            // GotoNowhere is the only branch that logs at error level, and it
                            // navigates nowhere.
                            bandeau.logger.error(
                                "Redirect GotoNowhere"
                            )
                        }
                        is GotoState.GotoUnknown -> {
                            // Unknown targets are only logged; the message interpolates the whole
                            // redirection state.
                            bandeau.logger.info(
                                "Redirect GotoUnknown: $redirectionState"
                            )
                        }
                    }
                } ?: bandeau.logger.info("No active session, do not attempt to resume trip")
            }
            BandeauVM.Redirection.NoRedirection -> {
                // Without a pending redirection, the current scan state alone decides whether a
                // trip can be started.
                handleTrip(bandeau.tripRepository.getScanState())
            }
            else -> {

            }
        }
    }

    /**
     * The type passed here is 1 for GotoCompleted and GotoExpired, 2 for GotoInAppPaid, 3 for
     * GotoCancelled, and 4 for GotoInAppCancelled and GotoInAppCancelledExpired.
     */
    private suspend fun dispatchEndTrip(
        session: CalbeRixState,
        type: Int
    ) {
        // The awaited status is cast to EndTripOK; any other EndTripStatus throws a
        // ClassCastException here, before anything is dispatched.
        val status =
            (bandeau.tripRepository.getEndTripStatus().getValueWithTimeout() as EndTripStatus.EndTripOK)
        // For example, GotoInAppPaid arrives here as type 2 and opens the evaluation screen with
        // the session and the status's message and code.
        ActionDispatcher.dispatch(
            CaisseActions.NAVIGATE,
            CalbeRixEvalViewModel(
                session,
                status.message,
                status.code,
                type
            )
        )
    }

    private suspend fun handleTrip(state: TripState) {
        when (state) {
            // These six states end with a log and an early return, so the tap has no visible
            // effect.
            TripState.TripRetry, TripState.TripCancelled, TripState.TripFailed,
            TripState.TripNone, TripState.TripPending, TripState.TripClosed -> {
                bandeau.logger.info("startTrip KO do nothing")
                return
            }
            is TripState.TripAlready, is TripState.TripOk -> {
                bandeau.logger.info("startTrip OK")
                // getState()!! throws a NullPointerException if no session is connected when the
                // basket is opened.
                ActionDispatcher.dispatch(
                    CaisseActions.NAVIGATE,
                    CalbeRixBasketScreen2(bandeau.connectedState.getState()!!)
                )
                // The connected state is read a second time, and this cast throws if it is null or
                // not a CalbeRixState.
                bandeau.tripRepository.submitTripRequest(bandeau.connectedState.getState() as CalbeRixState)
            }
        }
    }
}
