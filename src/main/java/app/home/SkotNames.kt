// The app's actions under the names this package's callers give them.
package app.home

/** The offer card's more-infos tap, where it has one. */
typealias TapMoreInfosAction = (() -> Unit)?
