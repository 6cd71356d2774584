/*
 * Twelve error constants with no fields or methods; reordering them changes their ordinal()
 * values.
 */
package app.payment2;

public enum ApiErrorCode {

     TECHNICAL_ERROR,
     UNAUTHORIZED_CALL,
     INCORRECT_PARAMETER,
     UNKNOWN_PARAMETER,
     MALFORMED_PARAMETER,
     TOKEN_EXPIRED,
     TOKEN_UNVALIDATED,
     TOKEN_USED,
     WRONG_CREDIT_CARD,
     WRONG_OPC,
     REFUSED_CREDIT_CARD,
     GENERIC_ERROR

}
