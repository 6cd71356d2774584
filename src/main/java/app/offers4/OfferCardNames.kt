package app.offers4

/** An offer as the spin wheel zoom's coupon confirmation shows it (`OfferZoomPresenter.showCoupon`). */
typealias Coupon = fr.valtavik.fidelite.model.models.offers.Offer

/** The offer summary card's open: the offer's zoom opened on the root stack. */
typealias ZoomOfferAction = OfferDetailAction2
