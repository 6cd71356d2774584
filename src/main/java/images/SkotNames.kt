// The framework's classes under the names this package's callers give them.
package images

typealias ReflectionFactory = tech.skot.core.view.SKIcons
