/*
 * Pairs a voucher with a flag telling whether it is activated.
 */
package app

import fr.valtavik.fidelite.model.models.vouchers.Voucher

data class VoucherWithStatus(
    val voucher: Voucher,
    val activated: Boolean
)
