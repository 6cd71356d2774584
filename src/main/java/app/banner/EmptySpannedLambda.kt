package app.banner

import app.spans.ScaleDsl

// Adds nothing to the spanned string.
object EmptySpannedLambda : (ScaleDsl.ScaleBuilder) -> Unit {
   /**
    * Leaves the builder untouched; CouponBanner starts its spans from this.
    */
   override fun invoke(builder: ScaleDsl.ScaleBuilder) {
   }
}
