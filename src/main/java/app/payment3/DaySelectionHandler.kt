/*
 * Handles a snapped day position from the date picker. It rebuilds the day list with that position
 * marked, relabels the picker with that day's date, and stores that day's installment as
 * firstAmount. It then passes the day of month, in the system time zone, to onDaySelected.
 */
package app.payment3

import tech.skot.core.view.skSpannedString
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class DaySelectionHandler(private val presenter: PaymentDatePresenter) : Function1<Int, kotlin.Unit> {
    override fun invoke(p0: Int) {
        val index = p0
        presenter.apply {
            dayItems
                .mapIndexed { position, date ->
                    DateItem(
                        date = date,
                        displayMonth = 2 <= position && position <= (dayCount + 1),
                        today = position == index,
                        index = selectedIndex / 5
                    )
                }.apply {
                    dayList.setItems(this)
                }

                skSpannedString(SpannedTextBuilder(this, dayItems[index])).apply {
                    picker.paymentDate = this
                    // Positions 0 and 1 are the two past days, so position p reads installments[p
                    // - 2]; for example, position 2 gives the first installment.
                    firstAmount = installments[(index - 2)]
                    onDaySelected.invoke(dayItems[index].toLocalDateTime(TimeZone.currentSystemDefault()).dayOfMonth)
                }
        }

    }
}
