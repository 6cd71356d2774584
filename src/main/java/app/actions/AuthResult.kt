/*
 * Outcomes an authentication attempt can report; Error and Help carry a platform code and message,
 * and Help defaults them to 0 and null.
 */
package app.actions

sealed class AuthResult {
    data class Error(val errorCode: Int, val errString: CharSequence?) : AuthResult()
    data class Help(val helpCode: Int = 0, val helpString: CharSequence? = null) : AuthResult()
    object Success : AuthResult()
    object Failed : AuthResult()
    object Cancelled : AuthResult()
    object Unknown : AuthResult()
}
