/*
 * No-argument callback that dismisses its zoom presenter through NavigationHelper.
 */
package app.offers

import app.base.NavigationHelper

class DismissCallback2(private val owner: OfferZoomPresenter) : () -> Unit {
    override fun invoke() {
        NavigationHelper.dismiss(owner)
    }
}
