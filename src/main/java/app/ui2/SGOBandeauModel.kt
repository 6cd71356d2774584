/*
 * Implements CalbeRixTripRepository on top of a ConnectedState. It exposes the resume status,
 * basket flow, last end-trip status and payment barcode, and the last three are lazy flows over
 * connectedState.calbeRixStateHolder with a default value. A coroutine started in init toggles a
 * private boolean state every ten seconds. The resume status is derived from that state, so it is
 * recomputed on each toggle. endTrip restores a cached session only for the same user when none is
 * active.
 */
package app.ui2

import app.cache.ObservableState
import app.cache.getValueWithTimeout
import app.checkout.BandeauResumeTripStatus
import app.checkout.TripState
import app.core.createLazyFlow
import app.core.deriveState
import app.logging.Logger2
import cybetia.ConnectedState
import cybetia.CalbeRixState
import cybetia.CalbeRixScope as TripRequest
import fr.valtavik.fidelite.model.models.calberix.EndTripStatus
import fr.valtavik.fidelite.states.rootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SGOBandeauModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : CalbeRixTripRepository, CoroutineScope {
    override fun getTripState() = bandeauResumeTripStatus

    override fun getTripEvents() = nbProducts

    override fun getEndTripStatus() = lastEndTrip

    override fun getErrorEvents() = currentPaymentBarcode

    private val logger: Logger2 = Logger2("SGOBandeauModel")

    override fun reset() {
        connectedState.setCalbeRixState(null)
    }

    private val loopJob: Job
    private val _webSocketState: ObservableState<Boolean?> = ObservableState(null, null)

    /**
     * The lambda never reads _webSocketState's value. The dependency exists only so that each
     * toggle in the init loop triggers a fresh BandeauResumeTripStatus.
     */
    private val bandeauResumeTripStatus = deriveState(_webSocketState) {
        BandeauResumeTripStatus(
            connectedState.calbeRixState?.calbeRixHandler?.attemptResumeTrip(),
            rootState.connectedState()?.calbeRixBm?.checkUserInStore()
        )
    }

    /**
     * The default 0 covers the case where the state or its handler is null and basketFlow cannot
     * be reached.
     */
    private val nbProducts = connectedState.calbeRixStateHolder.createLazyFlow(this, 0) {
        it?.calbeRixHandler?.basketFlow
    }

    private val lastEndTrip = connectedState.calbeRixStateHolder.createLazyFlow(
        this,
        EndTripStatus.EndTripKO.b
    ) {
        it?.calbeRixHandler?.lastEndTrip
    }

    private val currentPaymentBarcode =
        connectedState.calbeRixStateHolder.createLazyFlow<CalbeRixState?, String>(this, "???") {
            it?.calbeRixHandler?.currentPaymentBarcode
        }

    init {
        // Flips the state every 10 seconds so the banner status gets recomputed
        loopJob = launch {
            // Each pass writes the negation of what it reads. The initial null gives true, then
            // ten seconds later true gives false, then false gives true, and so on.
            var lastValue = _webSocketState.getValueWithTimeout(null)
            // The loop has no exit, so it runs until this scope's coroutineContext is cancelled.
            while (true) {
                _webSocketState.setValue(lastValue != true)
                delay(10_000)
                lastValue = _webSocketState.getValueWithTimeout(null)
            }
        }
    }

    override suspend fun getScanState(): TripState {
        logger.log("startTrip")
        return connectedState.calbeRixBm.startTripFromNearbyStore(true)
    }

    /**
     * The request must be a CalbeRixState. Any other type throws a cast exception before
     * anything is cancelled.
     */
    override suspend fun submitTripRequest(request: TripRequest) {
        (request as CalbeRixState).calbeRixHandler.cancelAll()
    }

    /**
     * Restores only when the cached user id equals connectedState.userId, no CalbeRixState is set,
     * and infosCache holds a status. For example, with a matching user, no current state and a
     * cached status, a new CalbeRixState is built from it; any failed check just logs and returns.
     */
    override suspend fun endTrip() {
        val previousUserId = rootState.rootState.userIdCache.getValueAtTime(null)
        val previousCalbeRixStatus = rootState.rootState.infosCache.getValueAtTime(null)

        val isSameUser = previousUserId == connectedState.userId
        val hasOngoingTrip = connectedState.calbeRixState != null
        val hasSavedTrip = previousCalbeRixStatus != null

        if (!isSameUser || hasOngoingTrip || !hasSavedTrip) {
            logger.log("attemptRestorePreviousUserSession : do nothing")
            return
        } else {
            logger.log("attemptRestorePreviousUserSession : same user and no current scan session, try to resume scan session")
            connectedState.setCalbeRixState(
                calbeRixState = CalbeRixState(
                    rootState,
                    connectedState,
                    previousCalbeRixStatus
                )
            )
            // Clearing the cache makes hasSavedTrip false on a later call, so the same saved
            // session is not restored twice.
            rootState.rootState.infosCache.setValue(null)
            connectedState.calbeRixState?.calbeRixHandler?.syncAfterBackOnline(true)
        }
    }
}
