/*
 * Passes the analytics tracker's colored label to the builder's a.
 */
package calberix

import app.factory.analyticsTracker
import gs.l_2

object ColoredSpanBlock : (l_2.a_2) -> Unit {
    override fun invoke(builder: l_2.a_2) {
        builder.a(
            analyticsTracker.coloredLabel()
        )
    }
}
