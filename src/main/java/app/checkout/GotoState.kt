package app.checkout

/**
 * Sealed: an exhaustive when must handle the thirteen lettered objects plus GotoUnknown.
 */
sealed class GotoState {
    object GotoStateA : GotoState()
    object GotoStateB : GotoState()
    object GotoStateC : GotoState()
    object GotoStateD : GotoState()
    object GotoStateE :GotoState()
    object GotoStateF :GotoState()
    object GotoStateG : GotoState()
    object GotoStateH :GotoState()
    object GotoStateI :GotoState()
    object GotoStateJ :GotoState()
    object GotoStateK :GotoState()
    object GotoStateL :GotoState()
    object GotoStateM :GotoState()
    data class GotoUnknown(val transactionStatus: String?) : GotoState()
}
