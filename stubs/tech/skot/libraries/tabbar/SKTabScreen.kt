// Stand-in for the tech.skot MVVM framework's tab bar library (not served by any registry): a tab's
// screen, which shows its own stack of screens, is the app's `app.tabbar.TabStackScreen`.
package tech.skot.libraries.tabbar

typealias SKTabScreen = app.tabbar.TabStackScreen
