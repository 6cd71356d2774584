package app.payment

import tech.skot.core.view.ScaleDsl.ScaleBuilder

// Applies the clickable style inside an underline block.
class UnderlineStyleAction(private val screen: CodeViewModel) : Function1<ScaleBuilder, Unit> {
    /**
     * Clicks run SaveCardAction for this screen; ClickableStyleSetter supplies the underlined
     * text.
     */
    override fun invoke(builder: ScaleBuilder) {
        builder.clickable(
            SaveCardAction(screen),
            ClickableStyleSetter
        )
    }
}
