/*
 * Clickable style: it applies UnderlineStyleAction to the builder and nothing else.
 */
package app.onboarding

import tech.skot.core.view.ScaleDsl

object ClickableStyleAction : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.style(UnderlineStyleAction)
    }
}
