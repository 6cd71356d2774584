// The type A offer card's tap work under the name that its tap (app.offers.OfferStatusAction) imports.
package app.base

import kotlinx.coroutines.CoroutineScope

/** [block] run in the component, its failure told to the component. */
fun components.BaseItem.launchSafely(block: suspend CoroutineScope.() -> Unit) = launchSafely(true, block)

/** The store offer's use ([app.offers.TapActionCoroutine]) run in the component, its failure told to the component. */
fun components.BaseItem.launchSafely(task: app.offers.TapActionCoroutine) = launchSafely(true) { task() }
