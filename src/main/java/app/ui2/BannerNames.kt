package app.ui2

// The scan-express banner of the home screen under the names that its callers give it.

/** The banner model (BandeauVM), as the home screen builds it. */
typealias PromoBanner = BandeauVM

/** The banner's first load: it restores the previous user's trip (RestoreSessionContinuation). */
typealias InitialLoad = RestoreSessionContinuation

/**
 * The banner's view (ProductBannerDelegate): the number of products in the trip's basket, and
 * whether it shows. IndexView is the same contract in its compiled Java form, which a Kotlin view
 * can't implement with properties.
 */
interface BandeauView : tech.skot.core.components.SKComponentVC {
    var nbProducts: Int
    var visible: Boolean
}

/** The product count under the name the banner's model sets it by. */
var BandeauView.index: Int
    get() = nbProducts
    set(value) {
        nbProducts = value
    }

/** The trip state and events that the banner follows (SGOBandeauModel gives them). */
typealias TripStatusSource = CalbeRixTripRepository

/** Installs (or, with null, ends) the connected session's scan-express state, as the banner's model names it. */
fun cybetia.ConnectedState.setCalbeRixState(calbeRixState: cybetia.CalbeRixState?) {
    calbeRix = calbeRixState
}
