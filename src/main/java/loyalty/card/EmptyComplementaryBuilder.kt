/*
 * Span builder that adds nothing, shared as one instance; LabelCardItem uses it for its default
 * complementary message.
 */
package loyalty.card

import tech.skot.core.view.ScaleDsl.ScaleBuilder as ScaleDsl

internal class EmptyComplementaryBuilder : (ScaleDsl) -> Unit {

    companion object {
        val instance = EmptyComplementaryBuilder()
    }

    override fun invoke(p1: ScaleDsl) {
        /* Do nothing */
    }

}
