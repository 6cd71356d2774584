package app.offers

import styles.ScaleDsl

// Receiver block passed to clickable()
val ClickableAction: ScaleDsl.ScaleBuilder.() -> Unit = { style(UnderlineStyle) }
