/*
 * Builder callback that sets the text to the Open Food Facts link label from analyticsTracker.
 */
package listitems

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object UnderlineStyle : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
        builder.text(analyticsTracker.openFoodFactsLinkLabel())
    }
}
