// The framework's classes under the names this package's callers give them.
package screenkit

typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias BasePriceViewModel<B> = tech.skot.core.components.SKScreenView<B>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias NavigationHelper = components.NavigationHelper
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias PagerView = tech.skot.core.components.SKPagerViewProxy
