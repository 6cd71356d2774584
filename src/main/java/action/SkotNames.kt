// The framework's classes under the names this package's callers give them.
package action

/** A moment, as its callers take it: from a java.time instant (its constructor), or now. */
typealias ActionListener = kotlinx.datetime.Instant

fun ActionListener(): ActionListener = kotlinx.datetime.Clock.System.now()
