package app.banner

import app.spans.ScaleDsl

object EmptyStyleLambda : (ScaleDsl.ScaleBuilder) -> Unit {
   /**
    * Leaves the builder untouched; getUnavailableSpans uses this without the flag.
    */
   override fun invoke(builder: ScaleDsl.ScaleBuilder) {
   }
}
