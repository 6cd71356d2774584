/*
 * Appends the tracker's remaining-count format filled with start minus end, e.g. start 5, end 2
 * gives 3.
 */
package app.offers

import app.factory.ServicesKt
import gs.l_2

internal class RemainingCountSpan(private val start : Int, private val  end : Int) : (l_2.a_2) -> Unit {
    override fun invoke(spannableBuilder: l_2.a_2) {
        spannableBuilder.a(String.format(ServicesKt.analyticsTracker.remainingCountFormat(), start - end))
    }
}
