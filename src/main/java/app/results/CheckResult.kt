package app.results

/**
 * How a password reset's lookup ended, as the reset routine reads it: [Failure] when the account
 * was found and the reset sent, to [Failure.maskedValue] (the address, partly hidden, where the
 * server gives it); [Success] when no account has the identifier typed.
 */
sealed class CheckResult {
    data class Failure(val maskedValue: String?) : CheckResult()
    object Success : CheckResult()
}
