/*
 * Appends the analytics tracker's colored title text to the scale builder it is given.
 */
package app.sponsorship

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object ColoredTitleSpan : (ScaleBuilder) -> Unit {
    override operator fun invoke(param: ScaleBuilder){
        with(param) { +analyticsTracker.coloredTitleText }
    }
}
