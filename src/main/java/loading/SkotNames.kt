// The framework's classes under the names this package's callers give them.
package loading

