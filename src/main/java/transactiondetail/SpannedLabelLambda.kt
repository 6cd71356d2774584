/*
 * A stateless singleton that appends analyticsTracker's label text, read again on every call, to a
 * builder.
 */
package transactiondetail

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl

object SpannedLabelLambda : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.append(analyticsTracker.label)
    }
}
