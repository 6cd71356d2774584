package app.brirorix.cardselect

import tech.skot.core.components.SKComponentVC
import tech.skot.core.view.Icon
import tech.skot.core.view.SKSpan

/** One card row's view, as SelectCbCardItem shows it: the card's icon, number and title, and its states. */
interface SelectCbCardVC : SKComponentVC {
    var icon: Icon?
    var iconAttentionVisible: Boolean
    var isCardVisible: Boolean
    var isEnabled: Boolean
    var number: List<SKSpan>
    var title: String
}
