package app.checkout

/**
 * Where a trip's basket stands at the till; BasketStatusUnknown keeps the raw status.
 */
sealed class BasketStatus{
    object BasketStatusWaitingForOperator: BasketStatus()
    object BasketStatusD : BasketStatus()
    object BasketStatusStarted : BasketStatus()
    data class BasketStatusUnknown (val unknownState: String?): BasketStatus()
}
