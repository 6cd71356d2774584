// A screen's work under the name that the customer-service claims (faq.LoadCardInfosAction) give it.
package app.base

/** Runs [block] in the screen. */
fun components.BaseItem.launchInScreen(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launch(block = block)
