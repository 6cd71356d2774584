// The cards page's tabs (app.cardtab: IconTab and its view CardTab) under the names that the card page gives them.
package app.mycards.tabs

import app.cardtab.CardTabView
import tech.skot.core.view.Icon

typealias MyCardTab = app.cardtab.IconTab
typealias MyCardTabView = CardTabView

/** The card's artwork shown over the payment tab, and the tab's selection, as the card page sets them. */
fun CardTabView.setColors(colors: Icon?) {
    iconOnTop = colors
}

fun CardTabView.setSelected(selected: Boolean) {
    this.selected = selected
}
