// The framework's classes under the names this package's callers give them.
package pelberia

typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias ProxyPresenterBinding = tech.skot.core.components.SKScreenView<app.ui.binding.ViewPagerLayoutBinding>
typealias FinishedState = tech.skot.core.components.SKScreenView<Any>
