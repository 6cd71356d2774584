// The framework's and the app's classes and helpers under the other names this package's callers give them.
package navigation

/** The framework's start settings (the activity the app's screens are shown in), as the start names them. */
typealias Cached = tech.skot.core.components.SKSettings

typealias BottomNavViewProxy = app.tabbar.TabProxy

/** A screen that shows a message, as the deep-link matcher names it. */
typealias DelegateScreen = components.NavigationHelper
