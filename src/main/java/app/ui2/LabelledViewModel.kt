package app.ui2

import app.base.BaseItem
import app.base.ItemGroup
import app.factory.analyticsTracker
import app.factory.configStore
import app.factory.sessionManager
import app.resources.ColorTier
import app.resources.DimenValue
import tech.skot.core.view.Icon

/**
 * Component showing a [LabelItem]. Without an explicit [slot], [estActif] selects an enabled or
 * disabled text content.
 */
open class LabelledViewModel(
    label: String? = null,
    labelCouleur: ColorTier = configStore.defaultColorTier,
    secondaryLabel: String? = null,
    slot: LabelItem.Content? = null,
    labelSlot: LabelItem.Content.TextContent? = null,
    estActif: Boolean? = null,
    icone: Icon? = null,
    vertical: Boolean = false,
    contentSize: DimenValue? = null,
) : SlotSection(0) {

    /**
     * Starts empty. Its spec goes to the label item, and the group itself is the content node.
     */
    @JvmField val scope = ItemGroup(mutableListOf())
    override val view = sessionManager.createLabelItem(
        spec = scope.spec,
        labelSlot = labelSlot,
        size = contentSize,
        label = label,
        labelCouleur = labelCouleur,
        secondaryLabel = secondaryLabel,
        slot = slot ?: estActif?.let {
            // An explicit slot wins. With neither slot nor estActif the slot stays null. True
            // picks the enabled label and color, and false picks the disabled pair.
            if (it) {
                LabelItem.Content.TextContent(
                    analyticsTracker.enabledLabel,
                    configStore.enabledColor
                )
            } else {
                LabelItem.Content.TextContent(
                    analyticsTracker.disabledLabel,
                    configStore.disabledColor
                )
            }
        },
        vertical = vertical,
        iconRef = icone
    )

    /** The form the offer zoom writes: the title, its colour, the bottom info, selected, with a separator. */
    constructor(label: String?, labelCouleur: ColorTier, info: LabelItem.Content?, selected: Boolean, withSeparator: Boolean) :
        this(label, labelCouleur, slot = info, estActif = selected)

    /** The form the onboarding's card number row writes: its label, and whether it is active. */
    constructor(label: String?, enabled: Boolean) : this(label, estActif = enabled)

    /** The compiled form that the Java rows write, the defaults' mask last: bit 2 gives the label colour its default. */
    constructor(
        label: String?, labelCouleur: ColorTier?, secondaryLabel: String?, slot: LabelItem.Content?,
        labelSlot: LabelItem.Content.TextContent?, estActif: Boolean?, icone: Icon?, vertical: Boolean, contentSize: DimenValue?, mask: Int,
    ) : this(label, if (mask and 2 != 0 || labelCouleur == null) configStore.defaultColorTier else labelCouleur, secondaryLabel, slot, labelSlot, estActif, icone, vertical, contentSize)

    /** The group on the row's right (its actions) and the row's view, under the names the offer zoom reads. */
    val rightActionLabel get() = scope
    val labelItem get() = view
    /** The row's view, as the profile screen reads it. */
    val state get() = view

    val contentNode: BaseItem = scope

    override fun createStepNode() = contentNode
}
