package app.offers

import tech.skot.core.view.ScaleDsl as FontStyle
import app.factory.strings

object SmallFontStyle : (FontStyle.ScaleBuilder) -> Unit {
    override fun invoke(builder: FontStyle.ScaleBuilder) {
        // Scales relative to BaseFontStyle; a 20 sp base gives about 15.3 sp.
        builder.scale(0.7647059f, BaseFontStyle)
    }
}

/** The offers' "see more" link at the base size, which SmallFontStyle scales down: its text. */
object BaseFontStyle : (FontStyle.ScaleBuilder) -> Unit {
    override fun invoke(builder: FontStyle.ScaleBuilder) {
        builder.append(strings.couponTitleSeeMore)
    }
}
