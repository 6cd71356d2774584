// The framework's classes under the names this package's callers give them.
package calberix

typealias BasePriceViewModel<B> = tech.skot.core.components.SKScreenView<B>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias NavigationHelper<B> = tech.skot.core.components.SKScreen<B>
typealias ScaleBuilderAction = (tech.skot.core.view.ScaleDsl.ScaleBuilder) -> Unit
typealias ActionDispatcher = tech.skot.core.components.SKStack
typealias CaisseActions = tech.skot.core.components.SKRootStack
/** A screen's view proxy, as [ProxyScreenHolder] holds it. */
typealias ScreenProxy = app.base.BasePresenter
