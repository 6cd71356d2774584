// The framework's classes under the names this package's callers give them.
package app.logging
typealias Logger2 = logging.Logger2
