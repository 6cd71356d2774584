// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.logging

typealias Logger = logging.Logger2

typealias ScreenLogger = logging.Logger2
