package app.business

object StoreHours {
    /**
     * Matches values such as "T9:30/18:00", capturing four groups: the first hour takes one or
     * two digits, and the other three groups take exactly two digits.
     */
    val TIME_PATTERN = Regex("^T(\\d{1,2}):(\\d{2})/(\\d{2}):(\\d{2})$")
}
