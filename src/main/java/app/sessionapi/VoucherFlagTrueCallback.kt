/*
 * Finish handler that, only when given true, reports the same voucher to the listener with its
 * status flag true.
 */
package app.sessionapi

import app.VoucherWithStatus

class VoucherFlagTrueCallback(private val onChanged: (VoucherWithStatus)->Unit, private val voucherState: VoucherWithStatus) : (Boolean)->Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            onChanged.invoke(VoucherWithStatus(voucherState.voucher, true))
        }
    }
}
