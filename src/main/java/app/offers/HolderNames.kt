package app.offers

// The offer views' holders and proxies under the names that their callers give them.

typealias BodyWriter = OfferTypeNkScreen
typealias NewOfferHolder = LoaderViewHolder2
typealias OfferLabelsViewBinder = OfferPresenter
typealias CouponBinding4Holder = SeeMoreViewHolder
typealias OfferTypeLBinder = LoaderViewHolder
typealias OfferTypeTSmallHolder = OfferTypeRView
typealias WinOfferHolder = OfferTypeCHolder
typealias ListItemContract = OfferProxyPresenterAlt
typealias CouponEvents = OfferTypeZoomItem
typealias OffersListView = OfferSeeOffersScreen

// The offer views' observers under the names that their view proxies register them by.

typealias CouponImageObserver = CouponImageBinder2

/** The connected node, as the paperless receipt's row (app/transaction/TransactionDematItem) extends it. */
typealias KoinKeyConnectedItem = BaseConnectedNode
