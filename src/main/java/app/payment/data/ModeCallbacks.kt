package app.payment.data

/** Told that the user chose to pay now. */
typealias DirectModeCallback = () -> Unit

/** Told the index of the day that the user chose to pay on later. */
typealias DifferedModeCallback = (Int) -> Unit
