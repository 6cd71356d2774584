package dates

/** The date formats that the card screens read under this name; each is one of [dateformat.DateFormatters]. */
object DateFormats {
    /** A card's expiry date, month and year (MM/yy). */
    val cardExpiry get() = dateformat.DateFormatters.monthYear
}
