package app.checkout

/**
 * Where an interrupted trip goes on, from its transaction's status. Sealed: an exhaustive when must
 * handle the thirteen objects plus GotoUnknown.
 */
sealed class GotoState {
    object GotoStarted : GotoState()
    object GotoCompleted : GotoState()
    object GotoInAppPaid : GotoState()
    object GotoPayment : GotoState()
    object GotoWaitingForOperator :GotoState()
    object GotoAuditing :GotoState()
    object GotoCancelled : GotoState()
    object GotoInAppPaidWaitingForOperator :GotoState()
    object GotoInAppCancelled :GotoState()
    object GotoExpired :GotoState()
    object GotoInAppCancelledExpired :GotoState()
    object GotoBasketEnded :GotoState()
    object GotoNowhere :GotoState()
    data class GotoUnknown(val transactionStatus: String?) : GotoState()
}
