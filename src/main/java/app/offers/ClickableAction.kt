package app.offers

import tech.skot.core.view.ScaleDsl

// Receiver block passed to clickable()
val ClickableAction: ScaleDsl.ScaleBuilder.() -> Unit = { style(UnderlineStyle) }
