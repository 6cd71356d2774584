// The log-in and sign-up results under the names that the register repository gives them.
package app.fid

/** An account found on the server, as the sign-up screens hand it on. */
typealias FidInfos = results.AccountReference

/** Whether an account already uses the email that was looked up. */
typealias LoginInfo = Boolean

/** How a registration with an email and a password ended: the log-in's outcome with them. */
typealias RegisterResult = results.ConnectResult
