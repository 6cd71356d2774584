// The framework's and the view injector's members under the names that this package's knot files give them.
package app.subscription2

import app.factory.ComponentFactory
import functions.ZeroArgFunction
import tech.skot.core.components.SKComponentVC

/** The bottom sheet's view. */
val tech.skot.core.components.presented.SKBottomSheet.delegates get() = view

/** Runs [action] when the user goes back from the screen. */
fun tech.skot.core.components.SKScreenViewProxy<*>.addObserver(action: () -> Unit) = setOnBack(action)

/** The registry that the analytics are looked up in. */
fun app.core.AppScope.getAnalyticsKey() = instance

/** The in-store subscription screen ([ComponentFactory.createSubscriptionRatesScreen]), as the subscription tunnel builds it. */
internal fun ComponentFactory.createScreen(
    visibilityListener: app.core.VisibilityListener, actionBar: SKComponentVC, bottomSheet: SKComponentVC, dialog: SKComponentVC,
    itemSelectRate: SKComponentVC, enabled: Boolean, onTapBarcode: ZeroArgFunction<Unit>, onTapCard: ZeroArgFunction<Unit>?,
    subscriptionTitle: String, subscriptionWarning: String,
) = createSubscriptionRatesScreen(
    visibilityListener, actionBar as app.ui2.ActionBarVC, bottomSheet as app.dialog.BottomSheetSpec, dialog as app.dialog.DialogVC,
    itemSelectRate as app.subscription3.SubscriptionSelectRateItem, enabled, onTapBarcode, onTapCard, subscriptionTitle, subscriptionWarning,
)

/** The rate row's duration and price, as the rate handler sets them. */
fun app.subscription3.SubscriptionSelectRateItem.setTitleText(text: String) {
    durationLabel = text
}
fun app.subscription3.SubscriptionSelectRateItem.setPriceText(text: String) {
    subtitle = text
}

/** The subscription's card screen's base: a screen shown in the tunnel's bottom sheet. */
typealias CardHeaderBinding = components.NavigationHelper
