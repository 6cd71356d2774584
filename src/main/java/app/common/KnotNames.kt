// The app's classes (still in the knot) under the other names that this package's callers give them.
package app.common

/** Whether a card of this network is a card brand the app shows, as app.core.CardSupport tells it. */
fun String.isCardBrand() = app.core.CardSupport.isVisa(this)
