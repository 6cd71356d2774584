// The framework's classes under the names this package's callers give them.
package app.polling

typealias PollingLauncherView = tech.skot.core.components.SKButtonVC
