/*
 * Un-clips an offer and returns the zoom card to its active state, then shows a dialog whose OK
 * button closes it.
 */
package app.offers

import app.dialog.DialogContent
import app.factory.ServicesKt
import app.util.runInScope
import offercards.OfferTypeTZoomModel

internal suspend fun OfferTypeTZoomModel.OfferTypeTZoomDeClipSuspend(code: String) {
    runInScope { OfferTypeTZoomDeClipInnerSuspend(code) }
    // Set only after the un-clip step returns.
    setState(OfferTypeTZoomModel.OfferTypeTZoomState.ActiveState)
    val strings = ServicesKt.strings
    // Uses the error message text, but the dialog is not flagged as an error.
    messageManager.show(
        message = strings.errorMessage(),
        hasError = false,
        actions = DialogContent.ErrorAction(strings.okLabel(), OfferTypeTZoomDeClipLambda(this))
    )
}
