/*
 * TDS outcome, either success or an error whose payment cause may be null.
 */
package fr.valtavik.fidelite.brirorix.model

sealed class LyfTdsResult {
    object Success : LyfTdsResult()
    data class Error(val paymentError: LyfPaymentError?) : LyfTdsResult()
}
