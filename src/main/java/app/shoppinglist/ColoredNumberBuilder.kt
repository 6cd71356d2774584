/*
 * Writes the number into a scale builder as its decimal string, e.g. -3 gives "-3".
 */
package app.shoppinglist

import tech.skot.core.view.ScaleDsl

public class ColoredNumberBuilder(
    private val number: Int,
) : (ScaleDsl.ScaleBuilder) -> Unit {

    override public fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.append(number.toString())
    }

}
