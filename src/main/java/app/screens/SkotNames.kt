// The framework's classes under the names this package's callers give them.
package app.screens

typealias HostActivity = tech.skot.core.components.SKActivity
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias ItemList = tech.skot.core.components.SKList
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
typealias NavigationState = tech.skot.core.components.SKLoader
