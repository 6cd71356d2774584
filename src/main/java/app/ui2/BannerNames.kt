package app.ui2

// The scan-express banner of the home screen under the names that its callers give it.

/** The banner model (BandeauVM), as the home screen builds it. */
typealias PromoBanner = BandeauVM

/** The banner's first load: it restores the previous user's trip (RestoreSessionContinuation). */
typealias InitialLoad = RestoreSessionContinuation

/** The banner's view: its product count is its selected index, and it can be hidden. */
typealias BandeauView = IndexView

/** The trip state and events that the banner follows (SGOBandeauModel gives them). */
typealias TripStatusSource = CalbeRixTripRepository
