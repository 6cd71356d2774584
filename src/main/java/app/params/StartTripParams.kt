package app.params

/**
 * Data for starting a trip; the app version and OS have defaults, and the caller supplies the
 * device details.
 */
data class StartTripParams(
   val fidId: String,
   val appVersion: String = "14.7.1",
   val terminalOs: String = "ANDROID",
   val osVersion: String,
   val terminalModel: String
)
