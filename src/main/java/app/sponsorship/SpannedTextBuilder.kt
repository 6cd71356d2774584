/*
 * Holds a span builder whose only step appends the branded string from the strings factory.
 */
package app.sponsorship

import app.factory.strings
import tech.skot.core.view.ScaleDsl

private val SpannedTextBuilder: ScaleDsl.ScaleBuilder.() -> kotlin.Unit = {
    append(strings.branded())
}
