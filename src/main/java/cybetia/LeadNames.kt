// The framework's and the app's classes and helpers under the other names this package's callers give them.
package cybetia

/** The session, as the dashboard's base names it. */
typealias ProfileRef = SessionSource
