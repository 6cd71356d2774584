// The app's state and the default tap under the names that the customer-service claims (faq) give them.
package core

/** The app's navigation, reloaded from its first screen (the claim's offer list's title action). */
object AppState {
    fun reload() = tech.skot.core.components.SKRootStack.resetToRoot()
}

/** The claims' default link: customer service's contact form for the session. */
object TapDefaultAction {
    val shared get() = this

    fun perform() = app.deeplink.openDeepLinkErrorAction(app.app.factory.getRootState().getConnectedState())
}
