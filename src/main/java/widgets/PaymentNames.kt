// The payment set-up's phone input under the name that it imports.
package widgets

/** The phone number input (its hint, the check of each typed number, whether it may stay empty). */
typealias PhoneItemSpec = app.ui2.PhoneInputField
