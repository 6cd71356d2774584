/*
 * A date picker field item that keeps the selected date and mirrors it onto its view, both when
 * the user picks a date and when code sets one.
 */
package app.ui2

import app.brirorix.cardselect.TabPagerAdapter
import app.factory.sessionManager
import calendar.Birthdate
import components.ItemDelegate
import dateformat.DateFormatter

class DateInputField(
    private val dateFormat: DateFormatter,
    hint: String,
    initialDate: Birthdate? = null,
    private val onDateChanged: ((Birthdate) -> Unit)? = null
) : TabPagerAdapter() {

    /**
     * A picked date goes through selectedDate, so the view is refreshed before onDateChanged is
     * notified.
     */
    override val view = sessionManager.Z2(
        hint = hint,
        onDateSet = { date ->
            selectedDate = date
            onDateChanged?.invoke(date)
        },
        title = null,
        subTitle = null,
        initialDate = initialDate
    )

    /**
     * Each assignment shows the date and passes its formatted text as the title, and a null value
     * is handed to both view calls. Setting this from code updates the view but does not call
     * onDateChanged.
     */
    var selectedDate: Birthdate? = null
        set(value) {
            field = value
            view.showDate(value)
            view.showTitle(value?.run(dateFormat::formatLocalDate))
        }

    /** The picked date, under the name that the forms read and set it by. */
    var date: Birthdate?
        get() = selectedDate
        set(value) {
            selectedDate = value
        }

    override fun g(): ItemDelegate = view
}
