// The framework's and the app's classes and helpers under the other names this package's callers give them.
package lists

typealias ListComponent = tech.skot.core.components.SKList

/** A button, as the promos' eligibility check builds it in its compiled form. */
typealias OffersList = tech.skot.core.components.SKButton
