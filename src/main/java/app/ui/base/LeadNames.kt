// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.ui.base

typealias ContentFactory = tech.skot.core.components.SKComponentVC

typealias ScreenViewBinder<B> = tech.skot.core.components.SKScreenView<B>
typealias ViewBinding = androidx.viewbinding.ViewBinding
