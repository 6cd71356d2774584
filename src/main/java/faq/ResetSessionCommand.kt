/*
 * Callable that navigates to its stored CardInfosEvent through NavigationHelper on every call.
 */
package faq

import app.checkout.NavigationHelper

class ResetSessionCommand(private val event: CardInfosEvent) : () -> Unit {
    override fun invoke() {
        NavigationHelper.navigate(event)
    }
}
