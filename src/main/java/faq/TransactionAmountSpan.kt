/*
 * Span builder for the highlighted transaction text: it appends a PromoWithId item's transaction
 * date, as a capitalised long day-month and hour in transactionDateFormat. It appends nothing when
 * the transaction or its date is null, and any other OrderItem makes the cast throw.
 */
package faq

import dateformat.DateFormatters
import formatting.StringFormat
import app.fidelity.model.OrderItem as Item
import resources.AppResources
import tech.skot.core.view.ScaleDsl as SpannedText
import texts.capitalizeFirst

class TransactionAmountSpan(private val transaction: Item) : (SpannedText.ScaleBuilder) -> Unit {
    override fun invoke(scale: SpannedText.ScaleBuilder) {
        (transaction as Item.PromoItem.PromoWithId).transaction?.date?.let {
            scale.append(StringFormat.format(AppResources.strings.transactionDateFormat(),
                    capitalizeFirst(DateFormatters.longDayMonth.format(it)),
                    DateFormatters.timeH.format(it))
            )
        }
    }
}
