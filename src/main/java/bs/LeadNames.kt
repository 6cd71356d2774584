// The framework's and the app's classes and helpers under the other names this package's callers give them.
package bs

typealias Logger2 = logging.Logger2
typealias PendingRoute = tech.skot.core.SKUri
typealias DateFormatter = dateformat.DateFormatter
