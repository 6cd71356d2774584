/*
 * Closed set of barcode failure kinds, each a singleton Exception subtype, so callers can throw
 * one or match exhaustively with `when`.
 */
package fr.valtavik.fidelite.brirorix.model

sealed class LyfBarcodeError : Exception() {
    object NonexistentConsumerException : LyfBarcodeError()
    object InvalidPaymentCardException : LyfBarcodeError()
    object NonexistentSaltException : LyfBarcodeError()
    object MalformedTokenException : LyfBarcodeError()
    object ExpiredTokenException : LyfBarcodeError()
    object UnDocumentedException : LyfBarcodeError()
}
