package listitems

import app.ui.style.ScaleDsl.ScaleBuilder

object ClickableStyle : (ScaleBuilder) -> Unit {
    /**
     * Underlines the text that UnderlineStyle supplies.
     */
    override fun invoke(builder: ScaleBuilder) {
        builder.underline(UnderlineStyle)
    }
}
