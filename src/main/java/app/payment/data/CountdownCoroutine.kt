/*
 * Counts the helper's remainingSeconds down once a second, updating the timer text, warning at
 * warningSeconds and resetting at zero; from 180, Warning comes after 150 ticks.
 */
package app.payment.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.countdown(helper: CardWithPaymentHelper) {
    if (!isActive || helper.remainingSeconds < 0) {
        return
    }
    delay(1000)
    while (true) {
        helper.remainingSeconds--
        helper.timerTextFlow.value = CardWithPaymentHelper.formatTime(helper.remainingSeconds)
        if (helper.remainingSeconds == helper.warningSeconds) {
            helper.barStateFlow.value = CardWithPaymentHelper.BarState.Warning
        }
        if (helper.remainingSeconds == 0) {
            helper.resetCountdown()
        }
        // The loop stops only below zero, so after the zero reset it ticks once more, to -1.
        // Cancellation usually ends it sooner, because delay throws.
        if (!isActive || helper.remainingSeconds < 0) {
            break
        }
        delay(1000)
    }
}
