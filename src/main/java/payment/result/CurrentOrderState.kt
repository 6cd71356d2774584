package payment.result

/** Where the user's anti-waste order stands, as ZenbeRixBMImpl.checkCurrentOrder finds it. */
enum class CurrentOrderState {
    NO_ORDER,
    ZENBERIX_NOT_AVAILABLE,
    PENDING,
    FINALIZED,
    OK,
    KO;

    /** The states under the names that the anti-waste basket screen branches on them by. */
    companion object {
        val NO_CURRENT_ORDER get() = NO_ORDER
        val NOT_AVAILABLE get() = ZENBERIX_NOT_AVAILABLE
        val GOTO_PAYMENT_POLLING get() = PENDING
        val GOTO_RECAP get() = OK
        val CLEAR_SESSION get() = KO
        val STAY_IN_BASKET get() = FINALIZED
    }
}
