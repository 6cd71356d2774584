/*
 * Holds a second fixed set of cases, also as a sealed exception hierarchy of singleton objects, so
 * each one can be thrown and matched exhaustively.
 */
package fr.valtavik.fidelite.brirorix.model

sealed class LyfErrorV2 : Exception() {
    object PaymentKo : LyfErrorV2()
    object PaymentOk : LyfErrorV2()
    object TechnicalError : LyfErrorV2()
    object InvalidToken : LyfErrorV2()
    object AuthenticationAborted : LyfErrorV2()
    object ChallengeFinal : LyfErrorV2()
    object ChallengeTechnicalError : LyfErrorV2()
    object ChallengeAuthenticationAborted : LyfErrorV2()
    object ChallengeKo : LyfErrorV2()
    object PaymentAborted : LyfErrorV2()
    object Unknown : LyfErrorV2()
}
