package promolist

/**
 * The paperless offers' list (a promos screen on the session), under the name that the promos tab's coupons
 * tile opens it by (LoadOffersAction, LoadPromosAction).
 */
typealias PromosLoadAll = app.offers4.BrdScreen
