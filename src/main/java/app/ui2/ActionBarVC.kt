package app.ui2

import app.style.DateValue
import tech.skot.core.components.SKComponentVC

/** What the action bar's model asks of its view: its title, its left button, and whether it shows. */
interface ActionBarVC : SKComponentVC {
    var hidden: Boolean?
    var leftButton: CardSectionView.TitleAction?
    var title: List<DateValue>

    /** Shows the bar (expanded) or hides it. */
    fun setActionBarExpanded(expanded: Boolean) {
        hidden = !expanded
    }
}
