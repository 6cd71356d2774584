package app.ui2

/** Title and message of the alert shown when a [doWithRetry] block fails. */
data class AlertLabels(
    val title: String,
    val message: String,
)
