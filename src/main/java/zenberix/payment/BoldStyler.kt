/*
 * Function object that adds one span to the given scale builder, taking its first argument from
 * ServicesKt.instance.
 */
package zenberix.payment

import app.factory.ServicesKt
import tech.skot.core.view.ScaleDsl

object BoldStyler :
    (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        with(builder) {
            span(ServicesKt.instance.get(), ColoredVersionLambda)
        }
    }
}
