// Stand-in for the rolling text view's char strategies (com.yy.mobile.rollingtextview, not served by
// any registry), written from this project's callers: which chars a column rolls through.
package com.yy.mobile.rollingtextview.strategy

/** Gives the chars that one column shows, in order, while it rolls from one char to another. */
interface CharOrderStrategy {
    fun charsBetween(from: Char, to: Char, orders: List<String>): List<Char>
}

/**
 * Rolls forward through the first char order that holds both chars (3 to 7 in "0123456789" passes
 * 4, 5 and 6), wrapping past its end (8 to 1 passes 9 and 0); other chars change in one step.
 */
class DefaultCharStrategy : CharOrderStrategy {
    override fun charsBetween(from: Char, to: Char, orders: List<String>): List<Char> {
        val order = orders.firstOrNull { from in it && to in it } ?: return listOf(from, to)
        val start = order.indexOf(from)
        val steps = (order.indexOf(to) - start + order.length) % order.length
        return (0..steps).map { order[(start + it) % order.length] }
    }
}
