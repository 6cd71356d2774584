package loyalty.card

import coreview.SpannedText.ScaleDsl

/**
 * Adds no spans; serves as the default complementary message in LabelCardItem.
 */
internal class EmptyComplementaryBuilder : (ScaleDsl) -> Unit {

    companion object {
        val instance = EmptyComplementaryBuilder()
    }

    override fun invoke(p1: ScaleDsl) {
        /* Do nothing */
    }

}
