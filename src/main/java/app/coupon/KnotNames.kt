// The app's classes (still in the knot) under the other names that this package's callers give them.
package app.coupon

/** The coupon's product card section, as the offers factory names it. */
typealias BaseItemItem = app.ui2.ProductCardSection
