// The form fields' text rules under the names the sign-up's email step gives them.
package validation

/** An e-mail address's rule: the text without its spaces, valid only in an address's form. */
fun emailValidator() = textrules.TextRules.email
