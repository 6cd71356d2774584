/*
 * Span builder that adds nothing, shared as one instance; LabelCardItem uses it for its default
 * sub label.
 */
package loyalty.card

import tech.skot.core.view.ScaleDsl.ScaleBuilder as ScaleDsl

internal class EmptySubLabelBuilder : (ScaleDsl) -> Unit {

    companion object {
        val instance = EmptySubLabelBuilder()
    }

    override fun invoke(p1: ScaleDsl) {
        /* Do nothing */
    }

}
