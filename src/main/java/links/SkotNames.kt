// The framework's classes under the names this package's callers give them.
package links

typealias Uri = tech.skot.core.SKUri
