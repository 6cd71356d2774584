/*
 * Casts the incoming value to a list of spans and binds it into the holder's time text view.
 */
package app.subscription

import tech.skot.core.view.SKSpan as DateValue
import app.spans.TextBinder

class ExpiryDaysLambda(val holder: ExpiryProgressViewHolder): (Any?) -> Unit {

    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val candidates = value as List<DateValue>
        TextBinder.bind(holder.binding.time, candidates)
    }

}
