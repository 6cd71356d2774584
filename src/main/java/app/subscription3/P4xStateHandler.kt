/*
 * Maps a P4X payment type state to one of three callbacks; the presenter passes it as the popin's
 * onClick. DefaultCardState calls onUnavailable, SecondaryCardState calls onNotApplicable, and
 * DisabledState calls onRateChosen.
 */
package app.subscription3

import logging.AppLogger
import payment.popin.PaymentTypePopin.PaymentTypeState

class P4xStateHandler(
    private val onUnavailable: () -> Unit,
    private val onNotApplicable: () -> Unit,
    private val onRateChosen: () -> Unit,
) : (PaymentTypeState) -> Unit {
    override fun invoke(p4xState: PaymentTypeState) {
        // The limit and hidden states have no action here. They fall to the else branch, which
        // only logs an error.
        when (p4xState) {
            PaymentTypeState.EnabledState.DefaultCardState -> onUnavailable()
            PaymentTypeState.EnabledState.SecondaryCardState -> onNotApplicable()
            PaymentTypeState.EnabledState.DisabledState -> onRateChosen()
            else -> AppLogger.logError(
                null,
                IllegalStateException("no action for $p4xState"),
            )
        }
    }
}
