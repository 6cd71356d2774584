/*
 * An OK callback that closes the zoom model's dialog.
 */
package app.offers

class OfferTypeTZoomDeClipLambda(private val screen: OfferTypeTZoomModel) : () -> Unit {

    override fun invoke() {
        screen.messageManager.dismiss()
    }
}
