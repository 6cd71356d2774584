// The app's date formats under the names this package's callers give them.
package dateformat

/** The label under a week's bar: the week's first day, "dd/MM". */
val weekFormatter: DateFormatter get() = DateFormatters.dayMonth

/** A text rule that keeps only the figures (the card survey's CVV row). */
val inputFormat: textformat.TextTransform = textformat.TextTransform { text -> text.filter { it.isDigit() } }
