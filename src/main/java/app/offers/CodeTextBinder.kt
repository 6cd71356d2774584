/*
 * Writes each string it receives into the error label of the owner's binding, which it casts to
 * ErrorOverlayBinding.
 */
package app.offers

import app.ui.binding.ErrorOverlayBinding

class CodeTextBinder(
    private val owner: LoaderViewHolder
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        (owner.binding as ErrorOverlayBinding).errorLabel.text = it
    }
}
