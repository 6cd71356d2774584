// The framework's span builder under the name this package's callers give it.
package style

import tech.skot.core.view.ScaleDsl

fun spannedString(block: ScaleDsl.ScaleBuilder.() -> Unit) = tech.skot.core.view.skSpannedString(block)

typealias Span = tech.skot.core.view.SKSpan

typealias FontRef = design.FontRef
