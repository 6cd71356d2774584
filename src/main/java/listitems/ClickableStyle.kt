/*
 * Styling callback that passes UnderlineStyle to the builder's underline call.
 */
package listitems

import tech.skot.core.view.ScaleDsl.ScaleBuilder

object ClickableStyle : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
        builder.underline(UnderlineStyle)
    }
}
