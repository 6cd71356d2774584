/*
 * Shows the title view only for a non-empty title, and then sets its text; setLongPressListener is
 * the alias of setVisible.
 */
package app.offers

import app.view.setVisible as setLongPressListener

class TitleBinder(private val owner: OfferTypeOView) : (String?) -> Unit {
    override fun invoke(title: String?) {
        owner.binding.txtTitle.setLongPressListener(!title.isNullOrEmpty())
        owner.binding.txtTitle.text = title
    }
}
