/*
 * Pairs a voucher with a replaceable finish handler, which defaults to the no-op callback.
 */
package app.sessionapi

import fr.valtavik.fidelite.model.models.vouchers.Voucher

data class VoucherWithCallback(val voucher: Voucher, var onFinished: (Boolean)->Unit = NoOpBooleanCallback)
