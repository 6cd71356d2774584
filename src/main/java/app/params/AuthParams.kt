package app.params

/**
 * Groups first name, last name and fidId into one immutable value.
 */
data class AuthParams(
   val firstName: String,
   val lastName: String,
   val fidId: String
)
