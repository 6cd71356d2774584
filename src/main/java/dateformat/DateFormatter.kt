package dateformat

import gq.e_2
import gq.f_2
import gq.h_2
import gq.j_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import m1.k2_2

class DateFormatter(pattern: String) {

    /**
     * Locale is fixed, so day and month names are French whatever the device locale.
     */
    private val formatter = SimpleDateFormat(pattern, Locale.FRANCE)

    fun formatInstant(instant: e_2): String {
        return formatter.format(Date(instant.c()))
    }

    fun formatLocalDate(localDate: f_2): String {
        // Only year, month and dayOfMonth are carried over into the formatted value.
        val date = localDate.a
        val dateTime = h_2(date.year, date.month, date.dayOfMonth)
        return formatInstant(k2_2.a(dateTime, j_2.a_2.a()))
    }

}
