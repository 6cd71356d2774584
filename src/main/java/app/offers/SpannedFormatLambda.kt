package app.offers

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl

/** Appends the format text filled with the remaining count to the spanned string. */
class SpannedFormatLambda(private val owner: OfferTypePPresenter) : Function1<ScaleDsl.ScaleBuilder, Unit> {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        val label = analyticsTracker.getFormat()
        // The remaining count is total minus index. For example, total 5 and index 2 gives 3.
        builder.text(label.format(owner.total - owner.index))
    }
}
