package app.payment

import app.factory.fidelityStore
import tech.skot.core.view.ScaleDsl
import kotlin.jvm.internal.Ref

internal class SpannedTextBuilder(
    private val errorShown: Ref.BooleanRef
) : (ScaleDsl.ScaleBuilder) -> Unit {

    /**
     * The BooleanRef itself is passed, so PriceFontStyle shares the same mutable flag rather than
     * a copy of its current value.
     */
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        val fontRegular = fidelityStore.quicksandRegular
        val fontBold = fidelityStore.quicksandBold
        builder.span(fontRegular, BoldFontStyle)
        builder.span(fontBold, PriceFontStyle(errorShown))
    }
}
