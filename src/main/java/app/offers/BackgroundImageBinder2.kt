/*
 * Loads a given URL into the background view of the presenter's binding, which it casts to
 * ErrorOverlayBinding.
 */
package app.offers

import app.ui.binding.ErrorOverlayBinding
import app.imageloading.loadImageUrl

class BackgroundImageBinder2(private val presenter: ErrorOverlayController) : (String) -> Unit {
    override fun invoke(url: String) {
        (presenter.binding as ErrorOverlayBinding).background.loadImageUrl(url)
    }
}
