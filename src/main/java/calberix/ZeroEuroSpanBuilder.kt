package calberix

import gs.ScaleDsl.ScaleBuilder

/**
 * Always writes a fixed "0 €" label, whatever the balance.
 */
object ZeroEuroSpanBuilder : ScaleBuilderAction {
  override fun invoke(scaleBuilder: ScaleBuilder) {
    scaleBuilder.text("0 €")
  }
}
