package app.payment

import kotlinx.datetime.LocalDate as f_2
import kotlinx.datetime.LocalDate as h_2
import kotlinx.datetime.TimeZone as j_2
import kotlinx.datetime.atStartOfDayIn

/**
 * Only the year, month and dayOfMonth of the date reach the calculation.
 */
internal fun f_2.toDayCount(): Long =
    h_2(this.year, this.month, this.dayOfMonth).atStartOfDayIn(
        j_2.UTC
    ).toEpochMilliseconds()
