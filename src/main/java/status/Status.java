package status;

/** Why a payment followed by the wallet SDK failed. */
public enum Status {
    CONSUMER_NOT_FOUND,
    UNAUTHORIZED,
    TIMEOUT,
    CANCELED,
    REFUSED,
    UNKNOWN_ERROR
}
