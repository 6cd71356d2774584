package app.offers

import android.view.View
import app.ui.binding.ErrorOverlayBinding

/** Shows or hides an offer of type L's error mask (the mask, its label and buttons). */
class MaskVisibilitySetter(private val view: LoaderViewHolder) : (Boolean) -> Unit {
    override fun invoke(showError: Boolean) {
        (view.binding as ErrorOverlayBinding).maskGroup.visibility = if (showError) View.VISIBLE else View.GONE
    }
}
