/*
 * Builder callback that applies an underline whose content UnderlineBuilderLambda supplies.
 */
package app.payment

import tech.skot.core.view.ScaleDsl

internal object ClickableUnderlineLambda : Function1<ScaleDsl.ScaleBuilder, Unit> {
    override fun invoke(underlineBuilder: ScaleDsl.ScaleBuilder) {
        underlineBuilder.underline(UnderlineBuilderLambda)
    }
}
