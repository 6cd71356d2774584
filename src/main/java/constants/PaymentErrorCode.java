package constants;

/** The outcome of a card registration in the card-entry SDK; its names travel as text. */
public enum PaymentErrorCode {
    PAYMENT_KO,
    PAYMENT_OK,
    TECHNICAL_ERROR,
    INVALID_TOKEN,
    AUTHENTICATION_ABORTED,
    CHALLENGE_FINAL,
    CHALLENGE_TECHNICAL_ERROR,
    CHALLENGE_AUTHENTICATION_ABORTED,
    CHALLENGE_KO,
    PAYMENT_ABORTED
}
