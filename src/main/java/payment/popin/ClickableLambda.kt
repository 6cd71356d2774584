/*
 * Sets a ScaleBuilder's click handler to the tracker's tapAction result, through one shared
 * object.
 */
package payment.popin

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl

object ClickableLambda : Function1<ScaleDsl.ScaleBuilder, Unit> {
    override fun invoke(receiver: ScaleDsl.ScaleBuilder) {
        receiver.onClick(analyticsTracker.tapAction())
    }
}
