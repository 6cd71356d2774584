/*
 * Builder callback that adds nothing, giving an empty spanned string.
 */
package app.banner

import tech.skot.core.view.ScaleDsl

object EmptyStyleLambda : (ScaleDsl.ScaleBuilder) -> Unit {
   override fun invoke(builder: ScaleDsl.ScaleBuilder) {
   }
}
