/*
 * Adds the count as decimal text to the given scale builder, e.g. 3 becomes "3".
 */
package app.shoppinglist

import tech.skot.core.view.ScaleDsl

class ColoredNumberLambda(private val count: Int) : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(scaleBuilder: ScaleDsl.ScaleBuilder) {
        scaleBuilder.add(count.toString())
    }
}
