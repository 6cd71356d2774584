/*
 * Opens a nested spanned section and fills it through BoldTextLambda for these flags.
 */
package app.banner

import tech.skot.core.view.ScaleDsl

class SpannedLambda(
   private val flags: OfferFlags
) : (ScaleDsl.ScaleBuilder) -> Unit {
   override fun invoke(b: ScaleDsl.ScaleBuilder) {
      val action = BoldTextLambda(flags)
      b.spanned(action)
   }
}
