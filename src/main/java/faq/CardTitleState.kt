/*
 * Component whose view the view injector builds from the card type, titles, icon and selection
 * flag; removal only defers to Component.
 */
package faq

import core.Component
import di.viewInjector
import tech.skot.core.view.Icon

class CardTitleState(
    cardType: String,
    subtitle: String?,
    title: String,
    icon: Icon?,
    onlyNonSelected: Boolean
) : Component() {
    override val view = viewInjector.cardTitle(cardType, subtitle, title, icon, onlyNonSelected)

    override fun onRemove() {
        super.onRemove()
    }
}
