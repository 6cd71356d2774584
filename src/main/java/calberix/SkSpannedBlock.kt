/*
 * Calls the builder's c with BoldSpanBlock as its block argument.
 */
package calberix

import gs.l_2

object SkSpannedBlock : (l_2.a_2) -> Unit {
    override fun invoke(builder: l_2.a_2) {
        builder.c(
            BoldSpanBlock
        )
    }
}
