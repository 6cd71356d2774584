/*
 * List row whose card view is built by sessionManager.createLabelCard from the label text, the tap
 * handlers and the icons. When no sub label or complementary message is given, each defaults to
 * the spans made by its empty builder.
 */
package loyalty.card

import app.factory.cacheStore
import app.factory.sessionManager
import tech.skot.core.view.SKSpan as DateValue
import design.DrawableRef
import tech.skot.core.view.skSpannedString

class LabelCardItem(
    label: List<DateValue>,
    subLabel: List<DateValue> = skSpannedString(EmptySubLabelBuilder.instance),
    complementaryMessage: List<DateValue> = skSpannedString(EmptyComplementaryBuilder.instance),
    onTap: () -> Unit,
    rightIcon: DrawableRef? = null,
    rightIconTap: (() -> Unit)? = null,
) : BaseRow(0) {

    /**
     * The optional right-icon tap is wrapped in NullableTapAction so that a non-null function is
     * passed. The label is copied into a new ArrayList, and both start icons come from
     * cacheStore.defaultIcon().
     */
    override val view: LabelCardContract =
        sessionManager.createLabelCard(
            NullableTapAction(rightIconTap),
            onTap,
            complementaryMessage,
            ArrayList(label),
            rightIcon,
            cacheStore.defaultIcon(),
            cacheStore.defaultIcon(),
            subLabel,
        )
}
