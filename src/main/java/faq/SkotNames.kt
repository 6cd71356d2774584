// The framework's classes under the names this package's callers give them.
package faq

typealias BaseDelegate = tech.skot.core.components.SKComponentViewProxy<Any>
typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias BasePriceViewModel<B> = tech.skot.core.components.SKScreenView<B>
typealias CaisseActions = tech.skot.core.components.SKRootStack
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
