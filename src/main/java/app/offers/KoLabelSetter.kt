package app.offers

import app.ui.binding.ErrorOverlayBinding

/** Shows each error label of an offer of type L. */
class KoLabelSetter(private val view: LoaderViewHolder) : (String?) -> Unit {
    override fun invoke(label: String?) {
        (view.binding as ErrorOverlayBinding).errorLabel.text = label
    }
}
