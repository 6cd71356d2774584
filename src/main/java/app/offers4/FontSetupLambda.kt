/*
 * A single shared lambda that sets a scale builder's font family to the one returned by the
 * app-wide tracker.
 */
package app.offers4

import app.factory.ServicesKt as AppFactory
import kotlin.jvm.internal.Lambda
import tech.skot.core.view.ScaleDsl

object FontSetupLambda : Lambda<Unit>(1), Function1<ScaleDsl.ScaleBuilder, Unit> {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.family(AppFactory.analyticsTracker.fontFamily())
    }
}
