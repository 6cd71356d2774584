// The framework's drawable reference under the name that this package's callers give it.
package style

typealias DrawableRef = tech.skot.core.view.Icon
