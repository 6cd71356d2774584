/*
 * Screen that asks for the card code before an action goes ahead. Keys from the pad build the code
 * in the helper's currentPin, and each change is published on pinFlow for display. Once the code
 * reaches four characters, the state factory checks it. On success the callback receives the code
 * and the screen closes. On failure an alert shows the attempts left; when none are left, the
 * state factory is told and the host exits.
 */
package app.payment

import app.actions.ServiceLocator
import app.core.AppScope
import app.deeplink.toSpannableText
import tech.skot.core.components.presented.SKAlert as AlertSpec
import app.factory.analyticsTracker
import app.tracking.AnalyticsSink
import app.tracking.PageName
import cybetia.SessionSource
import kotlinx.coroutines.delay
import logging.Logger2
import screens.NavigationHelper
import text.StringFormat

class CheckCbCodeScreen(
    private val connectedState: SessionSource,
    internal val host: NavigationHelper<*>?,
    title: String,
    private val onCodeConfirmed: (String) -> Unit
) : AbstractCbCodeScreen(connectedState) {

    internal val logger = Logger2("CheckCbCodeScreen")
    private val viewModel = CbCodeScreenHelper()
    /**
     * True from the moment a complete code is taken until its check ends; key presses arriving
     * meanwhile wait in onPressKey.
     */
    private var pinBusy: Boolean = false

    /** Whether a digit of the code is entered, as the pad's entry handler sets it: the clear key is on while it is. */
    internal val hasPin = app.cache.ObservableState(false, null)

    init {
        val event = ServiceLocator.getService(
            AppScope.current,
            AnalyticsSink::class.java
        )
        event.trackPageName(PageName.payment, "pin_unlocked", null)
        screenState.titleBar.setTitle(title.toSpannableText())
        screen.setOnForgottenPinClick(OnForgottenPinTap(this))
        screen.setInstruction(analyticsTracker.checkCodeInstruction())
        observe(stateFactory.remainingAttempts(), false, null, StepSelectionHandler(this))
        screen.refresh()
        observe(viewModel.pinFlow, false, null, PinEntryHandler(this))
        observe(hasPin) { confirmButton.setEnabled(it) }
    }

    override fun onEnter() {
        // The pad's clear key: removes the last digit and publishes the shorter pin.
        viewModel.currentPin = viewModel.currentPin.dropLast(1)
        // On an empty code dropLast returns it empty, so the display just shows the empty code
        // again.
        viewModel.pinFlow.publish(viewModel.currentPin)
    }

    override fun onPressKey(char: Int) {
        // On any error pinBusy is cleared, so later keys are not left waiting, and the host exits.
        launchGuarded(null, null, true, { error: Exception ->
            logger.error("Error", error)
            pinBusy = false
            host?.exit()
        }, null) {
            // Wait until the previously completed code has been checked
            while (pinBusy) {
                delay(500L)
            }
            // Adding an Int to the String appends its decimal text; pressing 7 on "12" gives
            // "127".
            viewModel.currentPin += char
            // A code shorter than four characters is only shown and is never checked.
            if (viewModel.currentPin.length < 4) {
                viewModel.pinFlow.publish(viewModel.currentPin)
                return@launchGuarded
            }
            viewModel.pinFlow.publish(viewModel.currentPin)
            // The full code stays visible for 500 ms before the check, and pinBusy holds further
            // keys back during that pause and the check.
            pinBusy = true
            delay(500L)
            if (stateFactory.checkCode(viewModel.currentPin)) {
                onCodeConfirmed(viewModel.currentPin)
                dismiss()
                viewModel.pinFlow.publish(viewModel.currentPin)
                pinBusy = false
                return@launchGuarded
            }
            // Read after the failed check. With 3 left the alert shows the count; with 1 left the
            // last-attempt page is logged and a warning is shown; with 0 or fewer the flow ends.
            val remaining = stateFactory.remainingAttempts().fetch(null)
            if (remaining > 1) {
                dialogs.showAlert(
                    analyticsTracker.wrongCodeTitle(),
                    StringFormat.format(analyticsTracker.wrongCodeAttemptsLeft(), remaining),
                    false,
                    false,
                    AlertSpec.ErrorAction(analyticsTracker.wrongCodeButton(), null),
                )
            } else if (remaining == 1) {
                ServiceLocator.getService(
                    AppScope.current,
                    AnalyticsSink::class.java
                ).trackPageName(PageName.payment, "message_too_many_failure", null)
                dialogs.showAlert(
                    analyticsTracker.wrongCodeTitle(),
                    analyticsTracker.wrongCodeLastAttempt(),
                    false,
                    false,
                    AlertSpec.ErrorAction(analyticsTracker.wrongCodeButton(), null),
                )
            } else {
                stateFactory.onNoAttemptsLeft()
                host?.exit()
            }
            // Every failure path clears the code, so the next entry starts empty, and then
            // releases pinBusy.
            viewModel.currentPin = ""
            viewModel.pinFlow.publish(viewModel.currentPin)
            pinBusy = false
        }
    }
}
