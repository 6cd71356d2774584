/*
 * Scale builder block that applies the font from Fonts.instance.font().
 */
package app.offers4

import fonts.Fonts
import tech.skot.core.view.ScaleDsl

val FontSetup: ScaleDsl.ScaleBuilder.() -> Unit = {
	setFont(Fonts.instance.font())
}
