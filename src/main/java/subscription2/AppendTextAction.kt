/*
 * Appends one fixed text to whichever ScaleBuilder it is invoked with.
 */
package subscription2

import tech.skot.core.view.ScaleDsl

class AppendTextAction(
    private val text: String
) : (ScaleDsl.ScaleBuilder) -> Unit {

    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.append(text)
    }
}
