package app.offers

import tech.skot.core.view.ScaleDsl as FontStyle

object SmallFontStyle : (FontStyle.ScaleBuilder) -> Unit {
    override fun invoke(builder: FontStyle.ScaleBuilder) {
        // Scales relative to BaseFontStyle; a 20 sp base gives about 15.3 sp.
        builder.scale(0.7647059f, BaseFontStyle)
    }
}
