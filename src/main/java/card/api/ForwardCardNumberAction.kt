/*
 * Callback that writes a number it receives into the form's card-number input.
 */
package card.api

class ForwardCardNumberAction(private val screen: ChangeCardFormViewModel) : (String) -> Unit {
    override fun invoke(number: String) {
        screen.cardNumberInput.text = number
    }
}
