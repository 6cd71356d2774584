// The app's colour helpers under the name this package's callers give them.
package app.common

typealias ColorUtils = app.core.StyleUtils
