// The framework's classes under the names this package's callers give them.
package bs
typealias Logger = logging.Logger2
