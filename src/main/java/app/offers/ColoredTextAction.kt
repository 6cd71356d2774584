/*
 * Appends the fixed text to whichever scale builder it is given.
 */
package app.offers

import tech.skot.core.view.ScaleDsl.ScaleBuilder

class ColoredTextAction(private val text: String) : (ScaleBuilder) -> Unit {
    override fun invoke(p1: ScaleBuilder) {
        p1.append(this.text)
    }
}
