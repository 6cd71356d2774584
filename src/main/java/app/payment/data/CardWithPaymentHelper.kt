/*
 * Holds the shared state of a payment bar: the chosen payment mode, the bar state, the barcode
 * text and a three-minute countdown with its formatted text, each kept in an ObservableState.
 * runCountdown drives the countdown loop, which lowers remainingSeconds once a second, switches
 * the bar to Warning at warningSeconds and calls resetCountdown at zero; resetCountdown locks the
 * bar and invokes onCountdownFinished. Setting timerState to Running unlocks the bar (Split).
 * barStateCombined merges mode, bar state and barcode into one state flow that the view model
 * collects.
 */
package app.payment.data

import app.cache.ObservableState
import app.core.CoreFlows
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.model.models.payment.MinMaxPayment
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import java.text.DecimalFormat
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope

/**
 * Its coroutine context is that of a private MainScope, so coroutines launched on the helper run
 * on the main dispatcher.
 */
internal class CardWithPaymentHelper : CoroutineScope {

    val isPreview: Boolean = false
    private val scope: CoroutineScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    val barcodeFlow = ObservableState<String?>(null, null)
    /**
     * 180 seconds. remainingSeconds and the timer text start from this value, so the text reads
     * 3:00.
     */
    val timeoutSeconds = 3.toDuration(DurationUnit.MINUTES).toLong(DurationUnit.SECONDS).toInt()
    /**
     * 30 seconds. The countdown switches the bar to Warning only when remainingSeconds equals this
     * exactly, so the value must lie between 1 and timeoutSeconds to take effect.
     */
    val warningSeconds = 30.toDuration(DurationUnit.SECONDS).toLong(DurationUnit.SECONDS).toInt()

    /**
     * A plain copy of the mode. setPaymentMode compares against it before it updates
     * paymentModeState, so the two are written together.
     */
    var paymentMode: LyfPaymentMode = LyfPaymentMode.Direct
    val paymentModeState = ObservableState<LyfPaymentMode>(paymentMode, null)
    val barStateFlow = ObservableState<BarState>(BarState.Normal, null)
    /**
     * The mapping passes only the first two combined values, mode and bar state, as a Pair to
     * StateSkDataCoroutine. The barcode value itself is not handed on.
     */
    val barStateCombined = CoreFlows.stateIn(
        CoreFlows.combine(paymentModeState, barStateFlow, barcodeFlow),
        { StateSkDataCoroutine(this)(Pair(it.first, it.second)) }
    )
    val timerTextFlow = ObservableState(formatTime(timeoutSeconds), null)
    var onCountdownFinished: (() -> Unit)? = null

    var cardNumber: String? = null
    /** The user's first name, which the terms popin greets. */
    var userName: String = ""
    var remainingSeconds: Int = timeoutSeconds
    var isBarcodeMode: Boolean = false
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var fidCard: FidelityCardInfos
    var paymentCards: List<LyfPaymentCard>? = null
    var selectedCardId: String? = null
    var paymentLimits: MinMaxPayment? = null

    /**
     * Reset the countdown state and notify the listener
     */
    fun resetCountdown() {
        barStateFlow.value = BarState.Normal
        // This leaves the count at 0, not at timeoutSeconds. remainingTime has to be set again,
        // for instance from countdownDuration, before another countdown. Started at 0, the loop
        // ticks once to -1 and stops.
        remainingSeconds = 0
        timerTextFlow.value = formatTime(remainingSeconds)
        // The listener runs last, when the bar and text already show the locked 0:00 state.
        onCountdownFinished?.invoke()
    }

    /** The countdown, under the names that the PIN-confirmed handler restarts it by. */
    var remainingTime: Int
        get() = remainingSeconds
        set(value) {
            remainingSeconds = value
        }
    val countdownDuration get() = timeoutSeconds
    var countdownText: String
        get() = timerTextFlow.value
        set(value) {
            timerTextFlow.value = value
        }

    /** A running countdown keeps the bar unlocked (Split) until it ends and locks it again. */
    var timerState: TimerState = TimerState.Stopped
        set(value) {
            field = value
            // Only Running changes the bar. Setting Stopped, as runCountdown does on exit, leaves
            // the bar state as it is; the lock back to Normal comes from resetCountdown or
            // setPaymentMode.
            if (value == TimerState.Running) barStateFlow.value = BarState.Split
        }
    var isTimerRunning = false
        private set

    /**
     * Suspends until the loop returns or the caller is cancelled, and the finally block clears
     * both flags in either case. It never sets timerState to Running itself, so the bar unlocks
     * only if the caller does that.
     */
    suspend fun runCountdown() {
        isTimerRunning = true
        try {
            // coroutineScope gives the loop a child scope whose isActive follows the caller's
            // cancellation.
            coroutineScope { countdown(this@CardWithPaymentHelper) }
        } finally {
            isTimerRunning = false
            timerState = TimerState.Stopped
        }
    }

    enum class TimerState { Running, Stopped }

    sealed class BarState  {
        object Normal : BarState()
        object Split : BarState()
        object Warning : BarState()
    }

    sealed class BarContent(open val paymentMode: LyfPaymentMode) {
        data class UnavailableError(override val paymentMode: LyfPaymentMode) : BarContent(paymentMode)
        data class Unlocked(override val paymentMode: LyfPaymentMode) : BarContent(paymentMode)
        data class UnlockedWarning(override val paymentMode: LyfPaymentMode) : BarContent(paymentMode)
        data class DisabledError(override val paymentMode: LyfPaymentMode) : BarContent(paymentMode)
        data class MaxLimitReachedError(override val paymentMode: LyfPaymentMode) : BarContent(paymentMode)
        data class CardExpired(override val paymentMode: LyfPaymentMode) : BarContent(paymentMode)
        data class Locked(override val paymentMode: LyfPaymentMode) : BarContent(paymentMode)
    }

    fun findSelectedCard(): LyfPaymentCard? {
        // Returns null when the card list is unset or no card has the selected id. With duplicate
        // ids, the first card in list order wins.
        return paymentCards?.firstOrNull { it.id == selectedCardId }
    }

    /**
     * Maps just the three bar states, to Locked, Unlocked and UnlockedWarning. The error and
     * expired BarContent kinds are never produced here.
     */
    fun toBarContent(barState: BarState, paymentMode: LyfPaymentMode): BarContent {
        return when (barState) {
            BarState.Normal -> {
                BarContent.Locked(paymentMode)
            }
            BarState.Split -> {
                BarContent.Unlocked(paymentMode)
            }
            BarState.Warning -> {
                BarContent.UnlockedWarning(paymentMode)
            }
        }
    }

    companion object {
        /** [findSelectedCard] and [toBarContent] of [helper], in the form that the bar's state coroutine calls them. */
        fun findSelectedCard(helper: CardWithPaymentHelper) = helper.findSelectedCard()
        fun toBarContent(helper: CardWithPaymentHelper, barState: BarState, paymentMode: LyfPaymentMode) =
            helper.toBarContent(barState, paymentMode)

        fun formatCountdown(totalSeconds: Int) = formatTime(totalSeconds)

        /**
         * Minutes are neither padded nor capped, and seconds always take two digits through
         * DecimalFormat("00"). For example, 185 gives 3:05, 45 gives 0:45 and 3600 gives 60:00.
         */
        fun formatTime(totalSeconds: Int): String {
            val builder = StringBuilder()
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            if (minutes > 0) {
                builder.append(minutes)
                builder.append(":")
            } else {
                builder.append("0:")
            }
            builder.append(DecimalFormat("00").format(seconds.toDouble()))
            return builder.toString()
        }
    }
}
