package app.offers

import app.factory.fidelityStore
import tech.skot.core.view.ScaleDsl

/**
 * Applies fidelityStore's styled text with SmallFontStyle to each builder it receives.
 */
object UnderlineStyleKt : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(p1: ScaleDsl.ScaleBuilder) {
        p1.style(fidelityStore.styledText(), SmallFontStyle)
    }
}

/** The look of the offers' "more" link, as ClickableAction styles it. */
val UnderlineStyle: (ScaleDsl.ScaleBuilder) -> Unit get() = UnderlineStyleKt
