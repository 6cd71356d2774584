/*
 * Appends the count to a scale builder as plain decimal text, e.g. 7 gives "7".
 */
package app.shoppinglist

import tech.skot.core.view.ScaleDsl

public class ColoredCountLabel(
    private val count: Int,
) : (ScaleDsl.ScaleBuilder) -> Unit {

    override public fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.append(count.toString())
    }

}
