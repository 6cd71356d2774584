// The framework's and the app's classes and helpers under the other names this package's callers give them.
package deeplink
import app.core.toSpannableText as coreToSpannableText

/** The text as a span list of one plain span. */
fun String.toSpannableText() = coreToSpannableText()
