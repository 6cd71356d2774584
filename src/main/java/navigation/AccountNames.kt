// The sign-up's steps under the names the email step gives what they carry on.
package navigation

/** The account found from a loyalty card, which the email step carries on (none for a sign-up without a card). */
typealias SignUpNavigation = results.AccountReference?
