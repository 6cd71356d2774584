/*
 * Scale builder action that writes the fixed text "0 €".
 */
package calberix

import tech.skot.core.view.ScaleDsl.ScaleBuilder

object ZeroEuroSpanBuilder : ScaleBuilderAction {
  override fun invoke(scaleBuilder: ScaleBuilder) {
    scaleBuilder.text("0 €")
  }
}
