// The framework's and the app's classes and helpers under the other names this package's callers give them.
package datetime

/** A moment, as its callers take it: from a java.time instant (its constructor), or now. */
typealias ActionListener = kotlinx.datetime.Instant
fun ActionListener(): ActionListener = kotlinx.datetime.Clock.System.now()
