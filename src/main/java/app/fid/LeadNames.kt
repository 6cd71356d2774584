// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.fid

typealias AuthResult = app.actions.AuthResult

/** An account's reference (its id, email and key), as the log-in and sign-up screens hand it on. */
typealias FidInfos = results.AccountReference

/** How a password reset's lookup ended ([app.results.CheckResult]). */
typealias LoginInfo = app.results.CheckResult

/** How signing in with a new account's email and password ended. */
typealias RegisterResult = results.ConnectResult
