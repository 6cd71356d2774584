package payment.result

/** Where the user's anti-waste order stands, as ZenbeRixBMImpl.checkCurrentOrder finds it. */
enum class CurrentOrderState {
    NO_ORDER,
    ZENBERIX_NOT_AVAILABLE,
    PENDING,
    FINALIZED,
    OK,
    KO,
}
