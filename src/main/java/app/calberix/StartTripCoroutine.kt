/*
 * Starts a trip from the onboarding screen by loading its state in a coroutine and reacting to the
 * result. Depending on the state, it opens the basket and closes the onboarding, shows an error or
 * a dialog, or moves to another screen. States that reach the basket need the session manager from
 * `connectedState`. The battery dialog's confirm button calls `startTrip(true)` again, and any
 * state not matched does nothing.
 */
package app.calberix

import app.core.AppScope
import app.core.CollectionHelper
import app.actions.ServiceLocator
import app.dialog.AlertSpec.ErrorAction
import app.tracking.AnalyticsSink
import app.tracking.PageName
import fr.valtavik.fidelite.model.CasinoException
import app.factory.analyticsTracker
import pelberia.CalbeRixBasketScreen2
import app.payment.AddCbFormScreen as StoresScreen
import app.checkout.TripState as CalbeRixTripState

// Loads the trip state, then opens the matching screen or dialog
internal fun CalbeRixOnBoardingScreen2.startTrip(forceLoad: Boolean) {
    launchCoroutine {
        // `forceLoad` is passed straight to the controller; the battery-retry path below calls
        // back in with `true`.
        val currentState = tripController.loadTrip(forceLoad)
        when (currentState) {
            is CalbeRixTripState.TripAlready -> {
                logger.log("CalbeRixTripState.TripAlready")
                // A trip with a session id goes on to the basket. One without an id gets a tracked
                // "double_scan_session" page and a dialog with a single confirm button and no
                // callback.
                if (currentState.sessionId != null) {
                    val sessionManager = connectedState.sessionManager()
                    if (sessionManager != null) {
                        navigate(
                            CalbeRixBasketScreen2(sessionManager = sessionManager)
                        )
                    }
                    // Runs whether or not a session manager was found, so with none the onboarding
                    // closes without opening the basket.
                    finish()
                } else {
                    CollectionHelper.listOf("gcpp3", "gcpp2", "gcpp1")
                    ServiceLocator.get(AppScope.injector, AnalyticsSink::class.java)
                        .trackPageName(PageName.scan, "double_scan_session", null)
                    alerts.showDialog(
                        title = analyticsTracker.doubleScanTitle(),
                        message = analyticsTracker.doubleScanMessage(),
                        cancelable = true,
                        button1Spec = ErrorAction(
                            buttonTitle = analyticsTracker.confirmLabel(),
                            errorActionCallback = null
                        )
                    )
                }
            }
            // A closed trip shows a start-session error with no action attached.
            CalbeRixTripState.TripClosed -> {
                logger.log("CalbeRixTripState.TripKo")
                showError(
                    throwable = CasinoException("Impossible de commencer une session", null),
                    action = null
                )
            }
            is CalbeRixTripState.TripOk -> {
                logger.log("CalbeRixTripState.TripOk")
                // Same handling as an existing trip with a session id: open the basket if a
                // session manager exists, then finish in every case.
                val sessionManager = connectedState.sessionManager()
                if (sessionManager != null) {
                    navigate(
                        CalbeRixBasketScreen2(sessionManager = sessionManager)
                    )
                }
                finish()
            }
            CalbeRixTripState.TripRetry -> {
                logger.log("CalbeRixTripState.AuthKo")
                showError(
                    throwable = CasinoException("Impossible de s'authentifier", null),
                    action = null
                )
            }
            // Opens the blocked screen without calling `finish`, unlike the basket paths.
            CalbeRixTripState.TripCancelled -> {
                logger.log("CalbeRixTripState.AuthBlocked")
                navigate(
                    AuthBlockedScreen()
                )
            }
            // The confirm button opens `StoresScreen` with this screen passed along; cancel only
            // closes the dialog.
            CalbeRixTripState.TripPending -> {
                logger.log("CalbeRixTripState.NoPosNoCard")
                alerts.showDialog(
                    title = analyticsTracker.title(),
                    message = analyticsTracker.message(),
                    cancelable = true,
                    button1Spec = ErrorAction(
                        buttonTitle = analyticsTracker.confirmLabel(),
                        errorActionCallback = {
                            navigate(StoresScreen(connectedState, this@startTrip))
                        }
                    ),
                    button2Spec = ErrorAction(
                        buttonTitle = analyticsTracker.cancelLabel(),
                        errorActionCallback = null
                    )
                )
            }
            // Moves to the no-near-store screen and keeps the onboarding open beneath it.
            CalbeRixTripState.TripNone -> {
                logger.log("CalbeRixTripState.NoNearStore")
                navigate(
                    NoNearStoreScreen(
                        connectedState = connectedState
                    )
                )
            }
            // Button order is reversed here: button1 is cancel and button2 is confirm, which
            // retries with `forceLoad = true`.
            CalbeRixTripState.TripFailed -> {
                logger.log("CalbeRixTripState.NoBattery")
                alerts.showDialog(
                    title = analyticsTracker.batteryTitle(),
                    message = analyticsTracker.batteryMessage(),
                    cancelable = true,
                    button1Spec = ErrorAction(
                        buttonTitle = analyticsTracker.cancelLabel(),
                        errorActionCallback = null
                    ),
                    button2Spec = ErrorAction(
                        buttonTitle = analyticsTracker.confirmLabel(),
                        errorActionCallback = {
                            startTrip(true)
                        }
                    ),
                )
            }
            else -> {
            }
        }
    }
}
