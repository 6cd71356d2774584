// The framework's classes under the names this package's callers give them.
package app.messages

typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias ViewBinder = tech.skot.core.components.SKComponentView<Any>
