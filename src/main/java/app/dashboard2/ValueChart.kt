/*
 * Chart contract that takes a list of Values, each a number paired with a category colour.
 */
package app.dashboard2

import component.ItemDelegate
import style.CategoryColor

interface ValueChart : ItemDelegate {

    fun setValues(colors: List<Value>)

    data class Value(val value : Float , val color : CategoryColor)
}
