package app.payment

import tech.skot.core.components.SKScreenVC
import tech.skot.core.view.SKSpan

/** What the payment fee screen's model asks of its view: the fee lines under the amount. */
interface ConnectedScopeContract : SKScreenVC {
    fun setFeeLines(feeLines: List<SKSpan>)
}
