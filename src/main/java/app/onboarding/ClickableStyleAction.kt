package app.onboarding

import app.style.ScaleDsl

object ClickableStyleAction : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        // Delegates to UnderlineStyleAction, so clickable text gets the same underline color.
        builder.style(UnderlineStyleAction)
    }
}
