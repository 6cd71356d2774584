// The framework's and the app's classes and helpers under the other names this package's callers give them.
package blocks

/** A part of a screen: a component model. */
typealias BlockComponent = components.BaseItem
