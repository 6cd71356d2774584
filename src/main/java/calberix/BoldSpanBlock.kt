/*
 * Calls the builder's e with the account accent color and ColoredSpanBlock.
 */
package calberix

import app.factory.accountStore
import gs.l_2

object BoldSpanBlock : (l_2.a_2) -> Unit {
    override fun invoke(builder: l_2.a_2) {
        builder.e(accountStore.accentColor(), ColoredSpanBlock)
    }
}
