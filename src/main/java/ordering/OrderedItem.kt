/*
 * Orders items by calling computeKey on both sides and comparing with OrderUtils.compareOrdinals,
 * calling computeTieBreaker on this item only when that comparison returns zero.
 */
package ordering

import order.OrderUtils

abstract class OrderedItem : Comparable<OrderedItem> {
    override fun compareTo(other: OrderedItem): Int {
        computeKey()
        other.computeKey()

        val compareByKeyOrdinal = OrderUtils.compareOrdinals(2, 2)

        if (compareByKeyOrdinal != 0) return compareByKeyOrdinal

        computeTieBreaker()
        return compareByKeyOrdinal
    }

    abstract fun computeKey()
    abstract fun computeTieBreaker()
}
