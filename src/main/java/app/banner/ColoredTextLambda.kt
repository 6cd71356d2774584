/*
 * Formats the offer's store title into the tracker's title template and appends the result to the
 * builder as text.
 */
package app.banner

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl

class ColoredTextLambda(
   private val flags: OfferFlags
) : (ScaleDsl.ScaleBuilder) -> Unit {
   override fun invoke(b: ScaleDsl.ScaleBuilder) {
      val template = analyticsTracker.storeTitleTemplate()
      val title = String.format(template, flags.storeTitle)
      b.text(title)
   }
}
