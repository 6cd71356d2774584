/*
 * Gives a fixed set of error cases as a sealed exception hierarchy, which callers can throw and
 * then match exhaustively with when.
 */
package fr.valtavik.fidelite.brirorix.model

/**
 * Every case is a singleton object carrying no message or cause, so cases are compared by
 * identity.
 */
sealed class LyfError : Exception() {
    object TechnicalError : LyfError()
    object UnauthorizedCall : LyfError()
    object IncorrectParameter : LyfError()
    object UnknownParameter : LyfError()
    object MalformedParameter : LyfError()
    object TokenExpired : LyfError()
    object TokenUnvalidated : LyfError()
    object TokenUsed : LyfError()
    object WrongCreditCard : LyfError()
    object WrongOpc : LyfError()
    object RefusedCreditCard : LyfError()
    object GenericError : LyfError()
    object InvalidPaymentCard : LyfError()
    object UnknownError : LyfError()
}
