package dates

/** An instant, under the name that the voucher sections give it (the voucher model's dates are instants). */
typealias Date = kotlinx.datetime.Instant
