/*
 * Opens a light-themed date dialog preset to the owner's start date, or to today when none is set,
 * and hands the chosen day to DatePickerCallback.
 */
package app.ui2

import android.app.AlertDialog
import android.app.DatePickerDialog
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.todayIn

class DatePickerInvoker(

    private val owner: CouponViewHolder,

) : () -> Unit {

    override fun invoke() {
        // region <data/>
        val birthdate =
            owner.proxy.startDate
                ?: Clock.System.todayIn(TimeZone.currentSystemDefault())

        // The month goes in as monthValue - 1 below because the dialog expects months from 0;
        // DatePickerCallback adds the 1 back.
        val java = birthdate.toJavaLocalDate()
        // endregion data .

        val dialog = DatePickerDialog(
            /* context = */ owner.context,
            /* themeResId = */ AlertDialog.THEME_HOLO_LIGHT,
            /* listener = */ DatePickerCallback(owner),
            /* year = */
            java.year,
            /* monthOfYear = */
            java.monthValue - 1,
            /* dayOfMonth = */
            java.dayOfMonth,
        )
        dialog.show()

    }
}
