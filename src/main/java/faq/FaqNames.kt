// Types that the FAQ and customer-service views name and no file holds.
package faq

import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKScreenVC

/** A tap on a card, handed to the view that shows it. */
typealias ConnectedAction = () -> Unit

/** The view contract of a promotion's card ([PromoSubscriptionItem]). */
interface PromoScreenSpec : SKScreenVC

/** The view contract of a receipt's card in the claim's list ([TransactionReceiptItem2]). */
interface ReceiptRowSpec : SKComponentVC

/** The row's selection as [ToggleCallback] reads it: the row's own `selected` field. */
var LabeledPriceRow.isSelected: Boolean
    get() = selected
    set(value) { selected = value }
