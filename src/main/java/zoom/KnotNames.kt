// The app's classes of the knot under the names this package's callers give them.
package zoom

import app.offers.OfferStateModel.OfferState

/** The type L offer's zoom, as the offer detail action opens it. */
typealias OfferTypeLZoom = app.offers.OfferZoomPresenter

/** The zoom's opening state, as the offer detail action names it: the zoom shown. */
object ZoomController {
    object Shape {
        val Square: OfferState get() = OfferState.ShowState
    }
}
