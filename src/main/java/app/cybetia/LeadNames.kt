// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.cybetia

/** The session, as its callers name it. */
typealias SessionSourceLegacy = cybetia.SessionSource
