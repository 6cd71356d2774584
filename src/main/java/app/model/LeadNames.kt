// The framework's classes under the other names this package's callers give them.
package app.model

typealias DpDimen = tech.skot.core.view.DpDimen

typealias CategoryColor = tech.skot.core.view.Color
