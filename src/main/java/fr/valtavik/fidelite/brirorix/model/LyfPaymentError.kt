/*
 * Closed set of singleton payment failure kinds, so a `when` over them needs no else branch.
 */
package fr.valtavik.fidelite.brirorix.model

sealed class LyfPaymentError {
    object ConsumerNotFound : LyfPaymentError()
    object Unauthorized : LyfPaymentError()
    object Timeout : LyfPaymentError()
    object Canceled : LyfPaymentError()
    object Refused : LyfPaymentError()
    object UnknownError : LyfPaymentError()
}
