// The customer-service message's field (faq.FaqFooterViewModel) under the names that its screen gives it.
package app.ui2

import tech.skot.core.components.inputs.SKInput

/**
 * The message typed to customer service: up to [skeletonCount] characters, its hint [headerText];
 * [skeletonHeight] and [headerSpanCount] are the lines that the layout's field gives it.
 */
class ItemProps(
    headerText: String?,
    editMode: SKInput.InputType,
    skeletonCount: Int,
    skeletonHeight: Int,
    headerSpanCount: Int,
) : SKInput(headerText, inputType = editMode, maxLength = skeletonCount) {
    /** The labelled row that shows this field, which the screen's view lays out. */
    lateinit var field: CasinoFieldVC

    /** The typed message. */
    val messageInput: SKInput get() = this
}

/** The message's row: [headerText] over its field; [actionWidth] is the send button's width, which the layout gives. */
@Suppress("UNUSED_PARAMETER")
fun ItemSpec(headerText: String?, props: ItemProps, actionWidth: app.style.DpDimen) =
    ItemSpec(headerText, null, null, props).also { props.field = it.view }
