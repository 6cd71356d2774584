// The framework's classes under the names this package's callers give them.
package components

typealias BaseDelegate = tech.skot.core.components.SKComponentViewProxy<Any>
typealias BaseItem = tech.skot.core.components.SKComponent<tech.skot.core.components.SKComponentVC>
typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias BasePriceViewModel<B> = tech.skot.core.components.SKScreenView<B>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias NavigationHelper = tech.skot.core.components.SKScreen<tech.skot.core.components.SKScreenVC>
typealias PresentedScreen = tech.skot.core.components.SKScreenVC
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias AddCbEnrollScreenBinder = tech.skot.core.components.presented.SKDialogFragment
typealias ActionDispatcher = tech.skot.core.components.SKStack
typealias Alert = tech.skot.core.components.presented.SKAlertViewProxy
typealias CaisseActions = tech.skot.core.components.SKRootStack
typealias ItemList = tech.skot.core.components.SKList
typealias ListSpec = tech.skot.core.components.SKListViewProxy
typealias ListSpecBase = tech.skot.core.components.SKListVC
typealias Loader = tech.skot.core.components.SKLoader
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
typealias LoaderView = tech.skot.core.components.SKLoaderViewProxy
typealias NavigationState = tech.skot.core.components.SKLoader
typealias Navigator = tech.skot.core.components.SKRootStack
typealias PagerView = tech.skot.core.components.SKPagerViewProxy
typealias ActionButton = tech.skot.core.components.SKButtonVC
typealias ScreenView = tech.skot.core.components.SKScreenVC
