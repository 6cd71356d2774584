/*
 * Payment modes where only the differed mode carries data, a day of month.
 */
package fr.valtavik.fidelite.brirorix.model

sealed class LyfPaymentMode {
    object Direct : LyfPaymentMode()
    object Split : LyfPaymentMode()
    data class Differed(val dayOfMonth: Int) : LyfPaymentMode()
}
