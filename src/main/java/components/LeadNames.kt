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
