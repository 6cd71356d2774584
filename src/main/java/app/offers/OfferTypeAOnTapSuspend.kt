/*
 * Handles a type A tap: it runs the clip step and then navigates to the destination.
 */
package app.offers

import app.navigation.ScreenRoute
import app.util.runInScope

internal suspend fun OfferTypeATapSource.OfferTypeAOnTapSuspend(
    payment: PaymentMode
) {
    runInScope { OfferTypeATapInnerSuspend(payment) }
    // Pending events are cleared before the route is pushed, and the navigation runs only after
    // runInScope returns.
    eventHolder.clear()
    eventHolder.push(ScreenRoute(destination, "G"), false)
}
