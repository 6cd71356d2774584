// The app's tagged log under the name this package's callers give it.
package app.log

typealias Logger2 = logging.Logger2
