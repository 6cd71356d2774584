// The sign-up's profile values under the names the email step gives them.
package profile

/** The card holder's birth date that the card step checked, carried on by the email step (none without a card). */
typealias Birthdate = kotlinx.datetime.LocalDate?
