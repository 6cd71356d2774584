// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.widgets

/** A part of a card screen: a component model. */
typealias Panel = components.BaseItem
