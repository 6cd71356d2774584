// The framework's classes under the names this package's callers give them.
package app.ui

typealias HostActivity = tech.skot.core.components.SKActivity
typealias ListSpecBase = tech.skot.core.components.SKListVC
typealias ActionButton = tech.skot.core.components.SKButtonVC
typealias ButtonSpec = tech.skot.core.components.SKButtonVC
