/*
 * Builds a coroutine block that reads the selected payment-mode and period radio buttons and the
 * value picker from the screen, maps each button label to an enum by comparing it with the
 * tracker's wording labels, and passes all three to the interactor's submit. The casts of the
 * interactor and of the selected buttons throw if they are of another type.
 */
package faq

import app.ui2.LabeledCheckbox as RadioButton
import di.analyticsTracker
import kotlinx.coroutines.CoroutineScope
import app.fidelity.model.PaymentMode
import app.fidelity.model.Period

// Sends the payment mode and periodicity chosen with the radio buttons, with the picked value
fun continueSubmit(screen: FaqContactCustomAboScreen): suspend CoroutineScope.() -> Unit = {
    val interactor = screen.interactor as FaqContactInteractor
    val paymentModeButton = screen.paymentModeGroup.selected() as RadioButton
    val wording = analyticsTracker
    val paymentMode = when (paymentModeButton.label) {
        // Labels are matched by equality; a label matching none of the three gives
        // PaymentMode.Error instead of failing, and the period works the same way.
        wording.vllLabel() -> PaymentMode.VLL
        wording.brirorixLabel() -> PaymentMode.Brirorix
        wording.storeLabel() -> PaymentMode.Store
        else -> PaymentMode.Error
    }
    val value = screen.valuePicker.state.value.toString()
    val periodButton = screen.periodGroup.selected() as RadioButton
    val period = when (periodButton.label) {
        wording.monthlyLabel() -> Period.Mensuelle
        wording.yearlyLabel() -> Period.Annuelle
        else -> Period.Error
    }
    interactor.submit(paymentMode, value, period)
}
