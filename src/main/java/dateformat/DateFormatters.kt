/*
 * Holds one shared DateFormatter per date or time pattern. Each one is built on first use by a
 * private factory object passed to lazy, so later reads reuse the same instance. Public properties
 * expose some formatters directly. The get functions and the documented aliases at the end hand
 * out those same instances. Several read value, which DateFormatter returns as itself.
 */
package dateformat

object DateFormatters {

    /**
     * Kept as the Lazy itself, not as a delegate, so it is read through value; it backs the three
     * figure-date members at the end.
     */
    private val dateNumeric = lazy(DateNumericFormatterFactory)

    private object DateNumericFormatterFactory : () -> DateFormatter {
        override fun invoke(): DateFormatter {
            return DateFormatter("dd/MM/yyyy")
        }
    }

    /**
     * Renames the Java getter: its default name, getFullDate, would clash with the getFullDate
     * function below.
     */
    @get:JvmName("fullDateFormatter")
    val fullDate by lazy(FullDateFormatterFactory)

    private object FullDateFormatterFactory : () -> DateFormatter {
        override fun invoke(): DateFormatter {
            return DateFormatter("EEEE dd MMMM yyyy")
        }
    }

    /**
     * Renamed so the getter does not clash with the getLongDayMonth function below.
     */
    @get:JvmName("longDayMonthFormatter")
    val longDayMonth by lazy(LongDayMonthFormatterFactory)

    private object LongDayMonthFormatterFactory : () -> DateFormatter {
        override fun invoke(): DateFormatter {
            return DateFormatter("EEEE dd MMMM")
        }
    }

    val weekdayLetter by lazy(WeekdayLetterFormatterFactory)

    private object WeekdayLetterFormatterFactory : () -> DateFormatter {
        override fun invoke(): DateFormatter {
            return DateFormatter("EEEEE")
        }
    }

    /**
     * Renamed so the getter does not clash with getWeekdayDayMonth below.
     */
    @get:JvmName("weekdayDayMonthFormatter")
    val weekdayDayMonth by lazy(WeekdayDayMonthFormatterFactory)

    private object WeekdayDayMonthFormatterFactory : () -> DateFormatter {
        override fun invoke(): DateFormatter {
            return DateFormatter("EEEE dd/MM")
        }
    }

    /**
     * Renamed so the getter does not clash with getWeekdayDayMonthFull below.
     */
    @get:JvmName("weekdayDayMonthFullFormatter")
    val weekdayDayMonthFull by lazy(WeekdayDayMonthLongFormatterFactory)

    private object WeekdayDayMonthLongFormatterFactory : () -> DateFormatter {
        override fun invoke(): DateFormatter {
            return DateFormatter("EEEE dd/MM")
        }
    }

    /**
     * The single d prints the day without padding, so 7 rather than 07.
     */
    private val dayOfMonth = lazy(DayOfMonthFormatterFactory)

    private object DayOfMonthFormatterFactory : () -> DateFormatter {
        override fun invoke(): DateFormatter {
            return DateFormatter("d")
        }
    }

    /**
     * Day without padding, then the abbreviated French month name.
     */
    private val dayShortMonth = lazy(DayShortMonthFormatterFactory)

    private object DayShortMonthFormatterFactory : () -> DateFormatter {
        override fun invoke(): DateFormatter {
            return DateFormatter("d MMM")
        }
    }

    val dayMonth by lazy(DayMonthFormatterFactory)

    private object DayMonthFormatterFactory : () -> DateFormatter {
        override fun invoke(): DateFormatter {
            return DateFormatter("dd/MM")
        }
    }

    val monthYear by lazy(MonthYearFormatterFactory)

    private object MonthYearFormatterFactory : () -> DateFormatter {
        override fun invoke(): DateFormatter {
            // Two-digit month and two-digit year, joined by a slash.
            return DateFormatter("MM/yy")
        }
    }

    val time by lazy(TimeFormatterFactory)

    private object TimeFormatterFactory : () -> DateFormatter {
        override fun invoke(): DateFormatter {
            // 24-hour clock, so a quarter past two in the afternoon gives 14:15.
            return DateFormatter("HH:mm")
        }
    }

    /**
     * Renamed so the getter does not clash with getTimeH below.
     */
    @get:JvmName("timeHFormatter")
    val timeH by lazy(TimeHFormatterFactory)

    private object TimeHFormatterFactory : () -> DateFormatter {
        override fun invoke(): DateFormatter {
            // The quoted h is a literal, so 14:05 comes out as 14h05.
            return DateFormatter("HH'h'mm")
        }
    }

    fun getFullDate() = fullDate
    /**
     * longDayMonth is already a DateFormatter; value returns it unchanged, as it does for
     * weekdayDayMonth and timeH below.
     */
    fun getLongDayMonth() = longDayMonth.value
    fun getWeekdayDayMonth() = weekdayDayMonth.value
    fun getTimeH() = timeH.value
    fun getWeekdayDayMonthFull() = weekdayDayMonthFull

    /** A birth date as it is typed: day, month and year in figures. */
    fun birthDate() = dateNumeric.value

    /** A card's expiry date: day, month and year in figures. */
    val dateFormatter get() = dateNumeric.value

    /** A date field's usual form: day, month and year in figures. */
    fun defaultFormat() = dateNumeric.value

    /** A short date: day and month in figures. */
    val shortDate get() = dayMonth
}
