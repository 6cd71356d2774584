/*
 * Wraps the store-title text from ColoredTextLambda in a span that uses the account store's bold
 * style.
 */
package app.banner

import app.factory.accountStore
import tech.skot.core.view.ScaleDsl

class BoldTextLambda(
   private val flags: OfferFlags
) : (ScaleDsl.ScaleBuilder) -> Unit {
   override fun invoke(b: ScaleDsl.ScaleBuilder) {
      val style = accountStore.boldStyle()
      val action = ColoredTextLambda(flags)
      b.span(style, action)
   }
}
