// Stand-in for the rolling text view's char strategies (com.yy.mobile.rollingtextview, not served by
// any registry), written from this project's callers (the view's columns in app/rolling): which chars
// a column rolls through, which way, and where it stands in them as the roll goes on.
package com.yy.mobile.rollingtextview.strategy

import app.rolling.NextProgress
import app.rolling.PreviousProgress

/** Which way a column rolls: [type] 0 across, by the column's width, else up or down, by the text height; [speed] the sense. */
enum class Direction(val type: Int, val speed: Int) {
    SCROLL_UP(1, 1),
    SCROLL_DOWN(1, -1),
    SCROLL_LEFT(0, 1),
    SCROLL_RIGHT(0, -1),
}

/** Gives each column of the rolling text the chars that it rolls through, and its place among them. */
interface CharOrderStrategy {
    fun prepare(sourceText: CharSequence, targetText: CharSequence, orders: List<*>) {}

    /** The chars of column [index], from its char in [sourceText] to its char in [targetText], and the way it rolls. */
    fun getCharsAndDirection(sourceText: CharSequence, targetText: CharSequence, index: Int, orders: List<*>): Pair<List<Char>, Direction>

    /** Where column [index] stands in its chars at the roll's progress ([previous] is the column before it). */
    fun calculate(index: Int, previous: PreviousProgress, columns: List<List<Char>>): NextProgress

    fun reset() {}
}

/**
 * Lines both texts up on the right (a number that grows a digit keeps its units in place; char 0 is
 * an empty place) and rolls up through the first char order that holds both chars (3 to 7 in
 * "0123456789" passes 4, 5 and 6), wrapping past its end (8 to 1 passes 9 and 0); other chars change
 * in one step. All columns move at the roll's pace.
 */
open class DefaultCharStrategy : CharOrderStrategy {
    override fun getCharsAndDirection(sourceText: CharSequence, targetText: CharSequence, index: Int, orders: List<*>): Pair<List<Char>, Direction> {
        val length = maxOf(sourceText.length, targetText.length)
        val from = sourceText.getOrElse(index - (length - sourceText.length)) { 0.toChar() }
        val to = targetText.getOrElse(index - (length - targetText.length)) { 0.toChar() }
        return charsBetween(from, to, orders.map { it.toString() }) to Direction.SCROLL_UP
    }

    fun charsBetween(from: Char, to: Char, orders: List<String>): List<Char> {
        if (from == to) return listOf(to)
        val order = orders.firstOrNull { from in it && to in it } ?: return listOf(from, to)
        val start = order.indexOf(from)
        val steps = (order.indexOf(to) - start + order.length) % order.length
        return (0..steps).map { order[(start + it) % order.length] }
    }

    override fun calculate(index: Int, previous: PreviousProgress, columns: List<List<Char>>): NextProgress {
        val position = previous.progress * (columns[index].size - 1)
        val current = position.toInt()
        return NextProgress(current, position - current, previous.progress)
    }
}
