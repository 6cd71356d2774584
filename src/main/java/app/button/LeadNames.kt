// The framework's classes under the other names this package's callers give them.
package app.button

typealias ActionButton2 = tech.skot.core.components.SKButton

typealias ButtonView = app.ui2.ButtonView
