package app.collections

/**
 * The number written with at least two digits, zero-padded: 5 gives "05", 30 gives "30".
 */
fun Int.twoDigits(): String = toString().padStart(2, '0')
