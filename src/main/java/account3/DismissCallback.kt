/*
 * Dismisses through the navigation helper; does nothing when that helper is null.
 */
package account3

import screens.NavigationHelper

class DismissCallback(private val navigationHelper: components.NavigationHelper?) : () -> Unit {
    override fun invoke() {
        navigationHelper?.dismiss()
    }
}
