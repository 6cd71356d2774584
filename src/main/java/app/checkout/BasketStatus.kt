package app.checkout

/**
 * Nested BasketStateUnknown is distinct from BasketState.BasketStateUnknown despite the shared
 * name.
 */
sealed class BasketStatus{
    object BasketStatusB: BasketStatus()
    object BasketStatusD : BasketStatus()
    object BasketStatusA : BasketStatus()
    data class BasketStateUnknown (val unknownState: String?): BasketStatus()
}
