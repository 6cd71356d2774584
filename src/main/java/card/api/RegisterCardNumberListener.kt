/*
 * Opens the barcode scanner, whose returned number is copied into the form's card-number field.
 */
package card.api

import app.loginsignup.BarCodeScanner

class RegisterCardNumberListener(private val screen: ChangeCardFormViewModel) : () -> Unit {
    override fun invoke() {
        screen.push(BarCodeScanner(ForwardCardNumberAction(screen)))
    }
}
