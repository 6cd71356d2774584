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
