/*
 * Link-tap callback. Kind E calls the owner's error action. Otherwise an http URL with
 * openExternal set is dispatched as a web-link screen, and any other non-null URL is opened by the
 * owner's view.
 */
package app.offers

import app.dashboard.WebScreen
import app.factory.ServicesKt
import components.ActionDispatcher
import components.CaisseActions

internal class OpenLinkAction(
    val kind: String,
    val owner: OfferContentHolder,
    val url: String?,
    val openExternal: Boolean,
) : () -> Unit {
    override fun invoke() {
        val isErrorCtaKind = kind == "E"
        if (isErrorCtaKind) {
            owner.onErrorCta()
        } else {
            // The check ignores case, so "HTTP..." also matches; a null url gives false here and
            // then does nothing below.
            val isHttpLink = url?.startsWith("http", ignoreCase = true) == true
            if (isHttpLink && openExternal) {
                ActionDispatcher.dispatch(
                    CaisseActions.webLink,
                    WebScreen(4, ServicesKt.getAnalyticsTracker().webScreenTitle(), url.orEmpty())
                )
            } else {
                url?.let { owner.view.openUrl(it) }
            }
        }
    }
}
