/*
 * Turns the day a date dialog reports into a Kotlin date and passes it to the owner's selection
 * callback, if the owner has one.
 */
package app.ui2

import android.app.DatePickerDialog
import android.widget.DatePicker
import kotlinx.datetime.toKotlinLocalDate
import java.time.DateTimeException
import java.time.LocalDate

class DatePickerCallback(

    private val owner: CouponViewHolder,

) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(
        picker: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        owner.onItemSelected?.invoke(
            (
                try {
                    // The picker counts months from 0, so 0 (January) becomes 1 here.
                    LocalDate.of(year, month + 1, dayOfMonth)
                } catch (e: DateTimeException) {
                    throw IllegalArgumentException(e)
                }
            ).toKotlinLocalDate()
        )
    }
}
