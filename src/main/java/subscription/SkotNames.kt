// The framework's classes under the names this package's callers give them.
package subscription

typealias BasePresenter<B> = tech.skot.core.components.SKScreenViewProxy<B>
typealias BasePriceViewModel<B> = tech.skot.core.components.SKScreenView<B>
typealias HostActivity = tech.skot.core.components.SKActivity
