// The framework's classes under the names this package's callers give them.
package account3

/** The payment profile form's view contract (ProfileFormScreen), as its model holds it. */
interface ViewBinder : tech.skot.core.components.SKScreenVC
