// The app's classes under the other names that this package's callers give them.
package items

/** A customer-service claim (the FAQ's state), as the claim screens name it. */
typealias Item = app.fidelity.model.OrderItem
