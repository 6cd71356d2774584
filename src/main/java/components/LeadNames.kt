// The framework's and the app's classes and helpers under the other names this package's callers give them.
package components

typealias ContentFactory = tech.skot.core.components.SKComponentVC
typealias ButtonComponent = tech.skot.core.components.SKButtonVC

typealias BaseActivity = tech.skot.core.components.SKActivity
typealias ComponentViewProxy = tech.skot.core.components.SKComponentViewProxy<Any>
typealias PopinView<B> = tech.skot.core.components.SKComponentView<B>

typealias ViewProxy = tech.skot.core.components.SKScreenViewProxy<*>
typealias InputFieldVC = app.ui2.CasinoFieldVC

/** The parts of a screen, as the screens' bases name them: component models. */
typealias Section = BaseItem
typealias Carousel = BaseItem
typealias FilterBar = BaseItem
typealias Banner = BaseItem
typealias ContainerComponent = BaseItem
typealias LayoutNode = BaseItem

/** The root stack, as the callers name it. */
typealias Screens = tech.skot.core.components.SKRootStack

/** A screen's model with its view contract, as the card screens name it. */
typealias Screen<V> = tech.skot.core.components.SKScreen<V>
/** A screen's loader, as the basket screen names it. */
typealias PageLoader = tech.skot.core.components.SKLoader

/** A screen's view proxy whose second type argument (the view) only names it, for the files that write two. */
typealias BasePresenter2<B, V> = tech.skot.core.components.SKScreenViewProxy<B>

/** The root stack, as the basket screen names it. */
typealias Navigation = tech.skot.core.components.SKRootStack
