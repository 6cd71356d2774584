// The framework's and the app's classes and helpers under the other names this package's callers give them.
package cybetia

/** The session, as the dashboard's base names it. */
typealias ProfileRef = SessionSource

/** The trip's debug mode, as the debug screen reads and sets it on the session's trip, where there is one (off without one). */
var CalbeRixState?.loading: Boolean
    get() = this?.loading ?: false
    set(value) {
        this?.loading = value
    }

/** The trip request, as the trip controller sends it. */
typealias BodyWriter = CalbeRixScope
