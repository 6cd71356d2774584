package app.banner

import tech.skot.core.view.ScaleDsl

// Adds nothing to the spanned string.
object EmptySpannedLambda : (ScaleDsl.ScaleBuilder) -> Unit {
   /**
    * Leaves the builder untouched; CouponBanner starts its spans from this.
    */
   override fun invoke(builder: ScaleDsl.ScaleBuilder) {
   }
}
