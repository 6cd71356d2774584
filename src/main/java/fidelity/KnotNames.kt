// The app's classes (still in the knot) under the other names that this package's callers give them.
package fidelity

/** The loyalty card's model, as the basket's base names it. */
typealias FidelityCardViewModel = app.onboarding.FidelityCardViewModel
