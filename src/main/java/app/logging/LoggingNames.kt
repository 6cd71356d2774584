// The app's logger under the package name that its callers import it from.
package app.logging

typealias Logger2 = logging.Logger2
