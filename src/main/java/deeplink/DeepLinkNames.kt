// The deep-link handler under the package that its matcher (app/factory/DeepLinkMatcher.kt) imports it from.
package deeplink

import app.common.DeepLinkUri
import app.dashboard.MainScreen

fun handleDeepLink(uri: DeepLinkUri, mainScreen: MainScreen): Boolean = app.deeplink.handleDeepLink(uri, mainScreen)
