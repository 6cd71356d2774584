package app.payment

import app.factory.fidelityStore
import tech.skot.core.view.ScaleDsl
import kotlin.jvm.internal.Ref

internal class SpannedTextBuilder(
    private val errorShown: Ref.DoubleRef
) : (ScaleDsl.ScaleBuilder) -> Unit {

    /**
     * The DoubleRef itself is passed, so PriceFontStyle shares the same mutable total rather than
     * a copy of its current value.
     */
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        val fontRegular = fidelityStore.quicksandRegular
        val fontBold = fidelityStore.quicksandBold
        builder.span(fontRegular, BoldFontStyle)
        builder.span(fontBold, PriceFontStyle(errorShown))
    }

    /** The fee screen's link to the payment options: its "know more" text. */
    companion object : (ScaleDsl.ScaleBuilder) -> Unit {
        override fun invoke(builder: ScaleDsl.ScaleBuilder) {
            builder.append(app.factory.analyticsTracker.paymentOptionsWordingOutroKnowMore)
        }
    }
}
