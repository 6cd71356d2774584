/*
 * Resets navigation to its root; it is passed to DeepLinkRouter as logError.
 */
package app.factory

import navigation.Navigator

internal object RefreshAction : () -> Unit {
    override fun invoke() {
        Navigator.resetToRoot()
    }
}
