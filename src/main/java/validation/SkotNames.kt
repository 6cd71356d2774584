// The app's classes under the names this package's callers give them.
package validation

/** The anti-waste basket's check of the current order, as the basket screen branches on it. */
typealias BasketValidation = payment.result.CurrentOrderState
