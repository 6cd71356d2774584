// The framework's classes under the names this package's callers give them.
package app.transaction

typealias PollingLauncher = tech.skot.core.components.SKButton
