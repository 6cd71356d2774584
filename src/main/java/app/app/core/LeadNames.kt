// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.app.core

typealias ReflectionFactory = tech.skot.core.view.SKIcons
