/*
 * Drives two-round PIN setup on the pad. Four digits are entered and checked against the weak
 * list, then entered again and compared; a match is passed to onPinSubmitted before going back.
 * Taps run as chained coroutines, each after the last, and a half-second lock after a fourth digit
 * holds later taps back. The confirm key deletes the last digit. State lives in the subclass's
 * CbCodeScreenHelper, whose flows bindPinFlows turns into dots, dialogs and navigation, so nothing
 * shows until it is called.
 */
package app.payment

import app.payment.CbCodeScreenHelper.PinMode
import app.payment.CbCodeScreenHelper.PinStatus
import app.deeplink.toSpannableText
import tech.skot.core.components.presented.SKAlert as AlertSpec
import app.factory.analyticsTracker
import app.factory.cacheStore
import cybetia.SessionSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import logging.Logger2
import screens.NavigationHelper

abstract class AddModifyCbCodeScreen(
    val connectedState: SessionSource,
    val title: String,
    open val onPinSubmitted: (String) -> Unit
) : AbstractCbCodeScreen(connectedState) {

    /**
     * True only during the 500 ms pause after a fourth digit; taps launched meanwhile poll it
     * every 500 ms.
     */
    var inputLocked = false
    /** The last key's work; each key's waits for it, so keys held back by the pause keep their order. */
    private var lastKey: Job? = null
    /**
     * The list is built on the first read of value.
     */
    val weakPins = lazy(WeakPinList)

    fun bindPinFlows() {

        screenState.titleBar.setTitle(title.toSpannableText())

        // Mismatch and too-simple each show a dialog that can't be dismissed without OK, and OK
        // resets to a fresh first round.
        observe(getPinState().statusFlow) { enteredPinStatus ->
            getLogger().log("enteredPinStatus=${enteredPinStatus}")
            when (enteredPinStatus) {
                PinStatus.IdleStatus -> Unit
                PinStatus.MismatchStatus -> {
                    getLogger().log("KO")
                    dialogs.show(
                        title = analyticsTracker.wrongPinTitle(),
                        message = analyticsTracker.wrongPinMessage(),
                        cancelable = false,
                        action = AlertSpec.ErrorAction(analyticsTracker.okLabel(), {
                            resetPinEntry(this@AddModifyCbCodeScreen)
                        })
                    )
                }

                PinStatus.TooSimpleStatus -> {
                    getLogger().log("Too simple")
                    dialogs.show(
                        title = analyticsTracker.tooSimpleTitle(),
                        message = analyticsTracker.tooSimpleMessage(),
                        cancelable = false,
                        action = AlertSpec.ErrorAction(analyticsTracker.okLabel(), {
                            resetPinEntry(this@AddModifyCbCodeScreen)
                        })
                    )
                }

                is PinStatus.Valid -> {
                    getLogger().log("Pin OK: ${enteredPinStatus}")
                    // The callback gets the confirmed PIN before the screen leaves.
                    getOnPinSubmitted()(enteredPinStatus.pin)
                    NavigationHelper.goBack(this)
                }
            }
        }

        // All dots are cleared first, then the first n are filled for an n-digit PIN; "58" fills
        // dots 1 and 2, and a length of 0 or above 4 leaves all empty. Confirm is enabled only
        // when there is a digit to delete.
        observe(getPinState().pinFlow) {
            val tokens = cacheStore
            screen.setDot1(tokens.emptyDot)
            screen.setDot2(tokens.emptyDot)
            screen.setDot3(tokens.emptyDot)
            screen.setDot4(tokens.emptyDot)
            getLogger().log("PIN length=${it.length}")
            confirmButton.setEnabled(it.isNotEmpty())
            when (it.length) {
                1 -> {
                    screen.setDot1(tokens.filledDot)
                }

                2 -> {
                    screen.setDot1(tokens.filledDot)
                    screen.setDot2(tokens.filledDot)
                }

                3 -> {
                    screen.setDot1(tokens.filledDot)
                    screen.setDot2(tokens.filledDot)
                    screen.setDot3(tokens.filledDot)
                }

                4 -> {
                    screen.setDot1(tokens.filledDot)
                    screen.setDot2(tokens.filledDot)
                    screen.setDot3(tokens.filledDot)
                    screen.setDot4(tokens.filledDot)
                }
            }
        }

        observe(getPinState().modeFlow) {
            getLogger().log("enterPinMode=$it")
        }
    }

    /** [resetPinEntry] of this screen, as the pad's close and refresh actions call it. */
    fun resetPinEntry() = resetPinEntry(this)

    companion object {
        // Returns to the first round with both PINs empty. The status goes to Idle, and the empty
        // PIN is pushed so the dots clear.
        fun resetPinEntry(screen: AddModifyCbCodeScreen) {
            screen.getPinState().setMode(PinMode.ENTER)
            screen.getPinState().firstPin = ""
            screen.getPinState().currentPin = ""
            screen.getPinState().statusFlow.setValue(PinStatus.IdleStatus)
            screen.getPinState().pinFlow.setValue(screen.getPinState().currentPin)
        }
    }

    override fun onEnter() {
        val previousKey = lastKey
        lastKey = launch {
            previousKey?.join()
            // Deleting on an empty second round goes back to the first round minus its last digit:
            // firstPin "5823" gives mode ENTER and currentPin "582".
            if (getPinState().currentPin.isEmpty() && getPinState().mode == PinMode.CONFIRM) {
                getPinState().currentPin = getPinState().currentPin.dropLast(1)
                val previousPin = getPinState().firstPin
                getPinState().firstPin = ""
                getPinState().setMode(PinMode.ENTER)
                getPinState().currentPin = previousPin.dropLast(1)
            } else {
                // Otherwise one digit goes, so "58" becomes "5"; an empty first round stays empty.
                getPinState().currentPin = getPinState().currentPin.dropLast(1)
            }
            getPinState().pinFlow.setValue(getPinState().currentPin)
        }
    }

    override fun onPressKey(k: Int) {
        val previousKey = lastKey
        // Joining the previous job keeps digits in tap order, even when some of them wait on the
        // lock.
        lastKey = launch {
            previousKey?.join()
            while (inputLocked) {
                delay(500)
            }
            getPinState().apply {
                currentPin += k.toString()

                if (currentPin.length < 4) {
                    pinFlow.setValue(currentPin)
                    return@launch
                }

                // A weak PIN sets TooSimple and keeps its four digits until the dialog's OK
                // resets.
                if (getPinState().mode == PinMode.ENTER) {
                    if (weakPins.value.contains(currentPin)) {
                        statusFlow.setValue(PinStatus.TooSimpleStatus)
                        pinFlow.setValue(currentPin)
                        return@launch
                    }
                    pinFlow.setValue(currentPin)
                    // The fourth dot stays visible for 500 ms, then the second round starts with
                    // an empty PIN.
                    inputLocked = true
                    delay(500)
                    inputLocked = false
                    getPinState().setMode(PinMode.CONFIRM)
                    firstPin = currentPin
                    currentPin = ""
                    pinFlow.setValue(currentPin)
                } else {
                    // A digit tapped after the second round's fourth is dropped, so the PIN stays
                    // at four.
                    if (currentPin.length > 4) {
                        currentPin = currentPin.dropLast(1)
                        getPinState().pinFlow.setValue(currentPin)
                        return@launch
                    }

                    pinFlow.setValue(currentPin)
                    inputLocked = true
                    delay(500)
                    inputLocked = false
                    // firstPin "5823" against "5823" gives Valid("5823"); against "5824" it gives
                    // MismatchStatus.
                    getPinState().statusFlow.setValue(
                        if (firstPin == currentPin) {
                            PinStatus.Valid(firstPin)
                        } else {
                            PinStatus.MismatchStatus
                        }
                    )
                    pinFlow.setValue(currentPin)
                }
            }
        }
    }

    /** The subclass's logger and PIN state, which the steps above read through the getters below. */
    abstract val logger: Logger2
    abstract val pinState: CbCodeScreenHelper

    /**
     * JvmName keeps these from clashing on the JVM with the getLogger, getPinState and
     * getOnPinSubmitted getters that the properties already generate.
     */
    @JvmName("loggerOf") fun getLogger(): Logger2 = logger
    @JvmName("pinStateOf") fun getPinState(): CbCodeScreenHelper = pinState
    @JvmName("onPinSubmittedOf") fun getOnPinSubmitted(): (String) -> Unit = onPinSubmitted

    /** [bindPinFlows], under the name that the PIN change screen calls it by. */
    fun y0() = bindPinFlows()
}
