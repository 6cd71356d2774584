package app.offers4

import fonts.Fonts
import style.ScaleDsl

/**
 * The font is read from Fonts.instance each time this builder block runs.
 */
val FontSetup: ScaleDsl.ScaleBuilder.() -> Unit = {
	setFont(Fonts.instance.font())
}
