package app.onboarding

import app.factory.strings
import tech.skot.core.view.ScaleDsl

// Body of a `colored` span: appends its text.
object TertiaryColorStyle : (ScaleDsl.ScaleBuilder) -> Unit {
    /**
     * The string is fetched on each invocation rather than stored in the object.
     */
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.append(strings.tertiaryColoredText())
    }
}
