package loyalty.card

import design.DrawableRef
import tech.skot.core.components.SKComponentVC
import tech.skot.core.view.SKSpan as DateValue

/** The view contract of a label card row ([LabelCardViewModel]). */
interface LabelCardContract : SKComponentVC {
    var complementaryMessage: List<DateValue>
    var hidden: Boolean
    var isEnabled: Boolean
    var label: List<DateValue>
    var rightIcon: DrawableRef?
    var startIcon: DrawableRef
    var startIcon2: DrawableRef
    var subLabel: List<DateValue>
}
