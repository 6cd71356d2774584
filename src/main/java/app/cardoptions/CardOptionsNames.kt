package app.cardoptions

/** What the PIN change screen hands the new PIN to once it is confirmed. */
typealias ModifyCodeSuccessHandler = (String) -> Unit

/** Colours a row's label, as the card options' rows do. */
internal fun android.widget.TextView.applyColor(color: tech.skot.core.view.Color) = setTextColor(color.toColor(context))
