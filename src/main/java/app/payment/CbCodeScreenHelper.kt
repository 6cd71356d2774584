/*
 * Holds the PIN entry state shared with the screen: both entered PINs, the current round, and
 * observable flows for the typed PIN, the round and the outcome.
 */
package app.payment

import app.cache.ObservableState
import logging.Logger2

class CbCodeScreenHelper {
    val logger = Logger2("AddCbCodeScreenHelper")
    var firstPin = ""
    var currentPin = ""
    /**
     * Assigning mode directly leaves modeFlow unchanged; setMode updates both.
     */
    var mode = PinMode.ENTER
    val pinFlow: ObservableState<String> = ObservableState("", null)
    val modeFlow: ObservableState<PinMode> = ObservableState(mode, null)
    val statusFlow: ObservableState<PinStatus> = ObservableState(PinStatus.IdleStatus, null)

    enum class PinMode {
        ENTER,
        CONFIRM
    }

    sealed class PinStatus {
        object IdleStatus : PinStatus()
        object MismatchStatus : PinStatus()
        object TooSimpleStatus : PinStatus()
        /**
         * toString returns only "Valid", so logging this status shows no digits.
         */
        data class Valid(val pin: String) : PinStatus() {
            override fun toString(): String = "Valid"
        }
    }

    // Named apart from the mode property's own setter, which it also sets.
    @JvmName("changeMode")
    fun setMode(newMode: PinMode) {
        logger.log("Mode=$newMode")
        modeFlow.setValue(newMode)
        mode = newMode
    }
}
